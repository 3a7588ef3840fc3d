package a

import java.time.YearMonth

/** Month steps of the calendar: w is the month before, v the month after. */
object a_2 {
    @JvmStatic
    fun w(month: YearMonth): YearMonth = month.minusMonths(1)

    @JvmStatic
    fun v(month: YearMonth): YearMonth = month.plusMonths(1)
}
