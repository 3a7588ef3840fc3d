/*
 * Draws the content of several dialog buttons, with a constructor index choosing one of five
 * bodies. Two bodies draw fixed English captions, one draws a theme heading styled from the
 * current type scale, and two draw an icon with a label for rating and sharing. Every body runs
 * the same skip check on changed and composer.skipping() before drawing. The companion holds one
 * reusable instance per index.
 */
package app.calendar

import material.IconSlot
import material.Texts
import material.TypeScaleLocal
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import runtime.GroupComposer
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

/**
 * All instances pass arity 3 to Lambda, and no branch reads the RowScope argument.
 */
class DialogButtons(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), (RowScope, GroupComposer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: GroupComposer, changed: Int) {
        when (this.index) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // Indices 0 and 1 pass literal strings, so these captions stay the same
                    // whatever the resource locale.
                    Texts.text("Choose Theme", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 131070)
                }
            }

            // Index 2 is the only branch that passes a style, the headlineMedium of the Typography
            // read from the composer. The other branches leave that argument null.
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // The style comes from composer.consume(TypeScaleLocal.local) cast to Typography. If that value is any
                    // other type, the cast throws ClassCastException.
                    Texts.text(ComposeResources.string(R.string.theme, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypeScaleLocal.local) as Typography).headlineMedium, composer, 0, 0, 65534)
                }
            }

            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // The rate_us string is fetched twice, once as the icon description and once
                    // as the visible label, so the two always match.
                    IconSlot.painter(ComposeResources.painter(R.drawable.ic_rate, composer), ComposeResources.string(R.string.rate_us, composer), null, 0L, composer, 8, 12)
                    Texts.text(ComposeResources.string(R.string.rate_us, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }

            else -> {
                // Reached for index 4 and for any other value outside 0 to 3, drawing the share
                // icon and label.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    IconSlot.painter(ComposeResources.painter(R.drawable.ic_share, composer), ComposeResources.string(R.string.share, composer), null, 0L, composer, 8, 12)
                    Texts.text(ComposeResources.string(R.string.share, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }
        }
    }

    companion object {
        @JvmField
        val ChooseThemeButton: DialogButtons = DialogButtons(3, 0)

        @JvmField
        val OkButton: DialogButtons = DialogButtons(3, 1)

        /**
         * Index 2 draws the theme heading with no icon. IconButton at index 3 draws the rate icon
         * and its label, and DefaultButton at index 4 draws share.
         */
        @JvmField
        val IconTextButton: DialogButtons = DialogButtons(3, 2)

        @JvmField
        val IconButton: DialogButtons = DialogButtons(3, 3)

        @JvmField
        val DefaultButton: DialogButtons = DialogButtons(3, 4)
    }
}
