package app.calendar.ui

import E.e_2
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * The state of the month calendar: the months [startMonth]..[endMonth] on the pages of [pager].
 * currentMonth() is the month shown, scrollToMonth(month) scrolls to a month; [loadedMonth] is the last month whose days
 * were asked for.
 */
class CalendarState(
    @JvmField val startMonth: YearMonth,
    @JvmField val endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    @JvmField val firstDayOfWeek: DayOfWeek,
) {
    val monthCount: Int = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1

    @JvmField
    val pager = e_2(indexOf(firstVisibleMonth)) { monthCount }

    var loadedMonth: YearMonth = firstVisibleMonth

    fun indexOf(month: YearMonth): Int = ChronoUnit.MONTHS.between(startMonth, month).toInt().coerceIn(0, monthCount - 1)

    fun monthAt(page: Int): CalendarMonth = CalendarMonth(startMonth.plusMonths(page.toLong()), firstDayOfWeek)

    /** The month on the current page. */
    fun currentMonth(): CalendarMonth = monthAt(pager.currentPage)

    /** Scrolls to [month] (within the range), whose days were just asked for. */
    suspend fun scrollToMonth(month: YearMonth) {
        loadedMonth = month
        pager.animateScrollToPage(indexOf(month))
    }
}
