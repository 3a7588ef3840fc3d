/*
 * Draws the "Play" label in a row, choosing its font size from the typography by enabled and
 * passing it packed to Texts.text.
 */
package app.calendar

import material.Texts
import material.TypeScaleLocal
import R.packTextUnit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import runtime.GroupComposer
import material.TextAlignment

class PlayButtonLambda(
    private val enabled: Boolean,
) : (RowScope, GroupComposer, Int) -> Unit {


    override fun invoke(scope: RowScope, composer: GroupComposer, changed: Int) {
        // changed masked with 0x51 must equal 16 to skip; changed 16 qualifies, while 17 does not.
        if ((changed and 0x51) == 16 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            val ref: Long
            // Enabled reads the title-large font size and disabled the headline-large one.
            if (enabled) {
                // Each branch opens its own replace group with a distinct key and closes it before
                // the text call, so switching enabled swaps the group rather than reusing it.
                composer.startReplace(871650809)
                ref = packTextUnit((composer.consume(TypeScaleLocal.local) as Typography).titleLarge.fontSize)
                composer.end(false)
            } else {
                composer.startReplace(871650878)
                ref = packTextUnit((composer.consume(TypeScaleLocal.local) as Typography).headlineLarge.fontSize)
                composer.end(false)
            }

            Texts.text(
                "Play", null, 0L, ref, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 130550
            )
        }
    }

}
