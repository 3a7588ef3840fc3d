/*
 * Supplies the text inside a row of labelled buttons. One class holds five bodies, and the index
 * given at construction picks which string resource Texts.text draws. Each body first checks
 * changed and composer.skipping(), and calls skipToEnd instead of drawing when both allow it. The
 * companion creates one shared instance per index, so callers pass those objects rather than
 * building new ones.
 */
package app.calendar

import material.Texts
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import runtime.GroupComposer
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

/**
 * The arity is only forwarded to Lambda, and every companion instance uses 3 to match scope,
 * composer and changed. scope is never read.
 */
class ButtonLabels(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), (RowScope, GroupComposer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: GroupComposer, changed: Int) {
        when (this.index) {
            0 -> {
                // Skips only when changed masked with 0x51 equals 16 and the composer reports
                // skipping. For example, changed = 16 gives 16 and may skip, while changed = 17
                // gives 17 and always draws.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text(ComposeResources.string(R.string.very_easy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text(ComposeResources.string(R.string.easy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }

            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text(ComposeResources.string(R.string.medium, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }

            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text(ComposeResources.string(R.string.hard, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }

            else -> {
                // Any index outside 0 to 3, negatives included, lands here and shows the resume
                // string.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text(ComposeResources.string(R.string.resume, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }
        }
    }

    /**
     * First to Fourth show very_easy, easy, medium and hard in that order, and Fifth, at index 4,
     * shows resume.
     */
    companion object {
        @JvmField
        val ButtonLabelFirst: ButtonLabels = ButtonLabels(3, 0)

        @JvmField
        val ButtonLabelSecond: ButtonLabels = ButtonLabels(3, 1)

        @JvmField
        val ButtonLabelThird: ButtonLabels = ButtonLabels(3, 2)

        @JvmField
        val ButtonLabelFourth: ButtonLabels = ButtonLabels(3, 3)

        @JvmField
        val ButtonLabelFifth: ButtonLabels = ButtonLabels(3, 4)
    }
}
