package app.calendar.ui

import java.time.DayOfWeek
import java.time.YearMonth

/** One month of the calendar, [yearMonth], laid out in weeks starting on [firstDayOfWeek] (null: a blank cell). */
class CalendarMonth(@JvmField val yearMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
    val weeks: List<List<CalendarDay?>> = run {
        val blanks = (yearMonth.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = List<CalendarDay?>(blanks) { null } + (1..yearMonth.lengthOfMonth()).map { CalendarDay(yearMonth.atDay(it)) }
        cells.chunked(7).map { week -> week + List(7 - week.size) { null } }
    }
}
