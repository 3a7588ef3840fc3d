package app.calendar

import app.play.CalendarViewModel

class MonthLoadCoroutine(
    private val monthCallback: CalendarViewModel,
    private val calendarState: U5.m_2

) {
    /**
     * Loads the month, then passes that same year-month to calendarState.f.
     */
    suspend fun run() {
        val year = calendarState.g().E.minusMonths(1).year
        val month = calendarState.g().E.minusMonths(1).monthValue
        monthCallback.loadMonth(year, month)

        val yearMonth = calendarState.g().E.minusMonths(1)
        calendarState.f(yearMonth)
    }
}
