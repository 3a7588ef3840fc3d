package V5

import java.time.LocalDate

/** One day of the calendar: its date E. */
data class a_2(@JvmField val E: LocalDate)
