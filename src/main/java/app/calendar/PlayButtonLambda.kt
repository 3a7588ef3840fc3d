package app.calendar

import R.q1_2
import R.y1_2
import R.a
import R.b
import R.d
import R.g
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import runtime.GroupComposer

class PlayButtonLambda(
    private val enabled: Boolean,
) : (RowScope, GroupComposer, Int) -> Unit {


    override fun invoke(scope: RowScope, composer: GroupComposer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            val ref: Long
            // Enabled reads the g colour of Typography and disabled reads the d colour.
            if (enabled) {
                composer.startReplace(871650809)
                ref = (composer.consume(y1_2.a) as Typography).g.a.b
                composer.end(false)
            } else {
                composer.startReplace(871650878)
                ref = (composer.consume(y1_2.a) as Typography).d.a.b
                composer.end(false)
            }

            // The label is always "Play". Only its colour depends on enabled.
            q1_2.b(
                "Play", null, 0L, ref, null, null, null, 0L, null, Y0.f_2(3), 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 130550
            )
        }
    }

}
