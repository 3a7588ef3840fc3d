package app.calendar.ui

import java.time.LocalDate

/** One day of the calendar: its [date]. */
data class CalendarDay(@JvmField val date: LocalDate)
