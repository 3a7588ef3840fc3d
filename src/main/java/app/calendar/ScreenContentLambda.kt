/*
 * Calls CalendarUi.CalendarScreen with the captured modifier, navigation controller, view model
 * and banner flag. It also passes ChangedFlags.update of the captured changed value with bit 0
 * set, and the invoked Int is ignored.
 */
package app.calendar

import V.ChangedFlags
import app.calendar.ui.CalendarUi
import app.play.CalendarViewModel
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import runtime.GroupComposer

class ScreenContentLambda(
    private val modifier: Modifier,
    private val navController: NavController,
    private val viewModel: CalendarViewModel,
    private val showBanner: Boolean,
    private val changed: Int
) : (GroupComposer, Int) -> Unit {
    override fun invoke(
        composer: GroupComposer,
        value: Int
    ) {
        // For example, a captured changed of 4 becomes 5 before update.
        val changedFlags = ChangedFlags.update(changed or 0b0001)
        CalendarUi.CalendarScreen(
            modifier,
            navController,
            viewModel,
            showBanner,
            composer,
            changedFlags
        )
    }
}
