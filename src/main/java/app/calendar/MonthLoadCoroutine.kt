/*
 * Loads the month before the shown one through the view model, then scrolls to it.
 */
package app.calendar

import app.play.CalendarViewModel
import app.calendar.ui.CalendarState

class MonthLoadCoroutine(
    private val monthCallback: CalendarViewModel,
    private val calendarState: CalendarState

) {
    /**
     * Loads the month, then passes that same year-month to calendarState.scrollToMonth.
     */
    suspend fun run() {
        // minusMonths rolls the year over, so month 1 of year Y gives year Y-1 and month 12.
        val year = calendarState.currentMonth().yearMonth.minusMonths(1).year
        val month = calendarState.currentMonth().yearMonth.minusMonths(1).monthValue
        monthCallback.loadMonth(year, month)

        val yearMonth = calendarState.currentMonth().yearMonth.minusMonths(1)
        calendarState.scrollToMonth(yearMonth)
    }
}
