/*
 * Composable that receives scaffold inner padding and folds whether it changed into the dirty
 * flags. It skips when nothing changed and the composer allows skipping, and otherwise draws
 * CalendarUi.Content with a modifier built from innerPadding.
 */
package app.ads

import app.calendar.ui.CalendarUi
import androidx.compose.foundation.layout.PaddingValues
import runtime.GroupComposer

object InnerPaddingContent : (PaddingValues, GroupComposer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: GroupComposer, changed: Int) {
        // Example: changed = 16, changed(innerPadding) false gives dirty = 18, so skipping depends on composer.skipping().
        var dirty = changed
        // Only when bits 0xe are unset is innerPadding compared through composer.changed.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            CalendarUi.Content(
                androidx.compose.foundation.layout.a_2.f(h0.i_2.b, innerPadding), composer, 0
            )
        }
    }
}
