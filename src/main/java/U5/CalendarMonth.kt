package U5

import V5.a_2
import java.time.DayOfWeek
import java.time.YearMonth

/** One month of the calendar, E, laid out in weeks starting on [firstDayOfWeek] (null: a blank cell). */
class CalendarMonth(@JvmField val E: YearMonth, firstDayOfWeek: DayOfWeek) {
    val weeks: List<List<a_2?>> = run {
        val blanks = (E.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = List<a_2?>(blanks) { null } + (1..E.lengthOfMonth()).map { a_2(E.atDay(it)) }
        cells.chunked(7).map { week -> week + List(7 - week.size) { null } }
    }
}
