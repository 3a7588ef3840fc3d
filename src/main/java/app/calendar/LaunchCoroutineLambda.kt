/*
 * Each call launches one coroutine in the given scope. switchId 0 runs MonthLoadCoroutine and any
 * other id runs MonthSyncCoroutine, both with the same view model and calendar state.
 */
package app.calendar

import app.play.CalendarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.calendar.ui.CalendarState

class LaunchCoroutineLambda(
    private val scope: CoroutineScope,
    private val viewModel: CalendarViewModel,
    private val calendarState: CalendarState,
    private val switchId: Int
) : () -> Unit {

    override fun invoke() {


        if (switchId == 0) {
            // The returned Job is not kept, so repeated calls start independent coroutines.
            scope.launch {
                MonthLoadCoroutine(
                    viewModel,
                    calendarState
                ).run()
            }
        } else {
            scope.launch {
                MonthSyncCoroutine(
                    viewModel,
                    calendarState
                ).run()
            }
        }
    }

}
