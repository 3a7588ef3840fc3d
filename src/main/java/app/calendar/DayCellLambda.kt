/*
 * Re-invokes CalendarUi.DayCell with the captured day, flags and click handler. It passes
 * ChangedFlags.update of the captured changed value with its lowest bit forced on, and the
 * incoming Int is ignored.
 */
package app.calendar

import V.ChangedFlags
import app.calendar.ui.CalendarUi
import java.time.LocalDate
import app.calendar.ui.CalendarDay
import runtime.GroupComposer

class DayCellLambda(
    private val day: CalendarDay,
    private val selected: Boolean,
    private val today: Boolean,
    private val enabled: Boolean,
    private val onClick: (LocalDate) -> Unit,
    private val changed: Int
) : (GroupComposer, Int) -> Unit {
    override fun invoke(composer: GroupComposer, value: Int) {
        val changedFlags = ChangedFlags.update(changed or 0b0001)
        CalendarUi.DayCell(
            day,
            selected,
            today,
            enabled,
            onClick,
            composer,
            changedFlags
        )
    }
}
