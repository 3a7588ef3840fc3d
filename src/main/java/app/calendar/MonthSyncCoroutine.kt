package app.calendar

import app.play.CalendarViewModel

class MonthSyncCoroutine (
    private val monthCallback: CalendarViewModel,
    private val calendarState: U5.m_2
)
{
    /**
     * Same steps as MonthLoadCoroutine, but with the month after the one shown instead of the one
     * before.
     */
    suspend fun run() {
        val year = calendarState.g().E.plusMonths(1).year
        val month = calendarState.g().E.plusMonths(1).monthValue
        monthCallback.loadMonth(year, month)

        val yearMonth = calendarState.g().E.plusMonths(1)
        calendarState.f(yearMonth)

    }
}
