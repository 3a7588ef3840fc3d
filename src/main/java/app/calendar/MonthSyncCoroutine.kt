package app.calendar

import app.play.CalendarViewModel

class MonthSyncCoroutine (
    private val monthCallback: CalendarViewModel,
    private val calendarState: U5.m_2
)
{
    /**
     * Same steps as MonthLoadCoroutine, but the year-month is converted with a.a_2.v instead of
     * a.a_2.w.
     */
    suspend fun run() {
        val year = a.a_2.v(calendarState.g().E).year
        val month = a.a_2.v(calendarState.g().E).monthValue
        monthCallback.loadMonth(year, month)

        val yearMonth = a.a_2.v(calendarState.g().E)
        calendarState.f(yearMonth)

    }
}
