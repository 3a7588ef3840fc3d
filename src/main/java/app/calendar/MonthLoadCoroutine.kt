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
        val year = a.a_2.w(calendarState.g().E).year
        val month = a.a_2.w(calendarState.g().E).monthValue
        monthCallback.loadMonth(year, month)

        val yearMonth = a.a_2.w(calendarState.g().E)
        calendarState.f(yearMonth)
    }
}
