package app.calendar

import app.play.CalendarViewModel
import app.calendar.ui.CalendarState

class MonthSyncCoroutine (
    private val monthCallback: CalendarViewModel,
    private val calendarState: CalendarState
)
{
    /**
     * Same steps as MonthLoadCoroutine, but with the month after the one shown instead of the one
     * before.
     */
    suspend fun run() {
        val year = calendarState.currentMonth().yearMonth.plusMonths(1).year
        val month = calendarState.currentMonth().yearMonth.plusMonths(1).monthValue
        monthCallback.loadMonth(year, month)

        val yearMonth = calendarState.currentMonth().yearMonth.plusMonths(1)
        calendarState.scrollToMonth(yearMonth)

    }
}
