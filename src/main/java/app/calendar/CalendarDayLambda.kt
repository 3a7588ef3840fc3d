/*
 * Renders one calendar day cell, skipping when allowed. Otherwise it derives selected and
 * completed flags from two caller-owned MutableState values, keeps a click handler in a composer
 * slot and calls CalendarUi.DayCell.
 */
package app.calendar

import android.util.Log
import androidx.compose.runtime.MutableState
import app.calendar.ui.CalendarUi
import app.state.StateSetterLambda
import java.time.LocalDate
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.calendar.ui.CalendarDay
import runtime.GroupComposer

class CalendarDayLambda(
    private val enabled: Boolean,
    private val selectedDate: MutableState<LocalDate?>,
    private val dateRange: Int,
    private val completedDays: MutableState<List<Pair<Boolean, Int>>>
) : (BoxScope, CalendarDay, GroupComposer, Int) -> Unit {
    override fun invoke(
        scope: BoxScope,
        day: CalendarDay,
        composer: GroupComposer,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 0x70) == 0) {
            // The composer is asked only when those bits are empty: changed 0 gives dirty 16 for
            // an equal day and 32 for a new one.
            dirty = dirty or (if (composer.changed(day)) 32 else 16)
        }
        // Skips the cell while its day is unchanged
        if ((dirty and 0x2d1) == 144 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            val date = day.date
            Log.d("TAG", "ChallengeScreen: ${date.month.name} ${date.dayOfMonth}")
            val isSelected = selectedDate.value == date
            // Matches by day-of-year number only, and the pair's Boolean must also be true; an
            // empty list gives false.
            val isToday = completedDays.value.any {
                it.second == date.dayOfYear && it.first
            }
            // Click handler is kept while the selected-date state stays the same
            val selectedChanged = composer.changed(selectedDate)
            var onClick = composer.nextSlot()
            // Composer.Empty marks a slot with nothing stored yet, so the first composition always
            // builds the handler.
            if (selectedChanged || onClick == Composer.Empty) {
                onClick = StateSetterLambda(selectedDate, 2)
                composer.updateSlot(onClick)
            }
            // Shifts dirty down three bits and keeps only its 0xe bits, then adds only the 0x1c00
            // bits of dateRange; dirty 32 contributes 4 here.
            val flags = ((dirty shr 3) and 0xe) or (dateRange and 0x1c00)
            @Suppress("UNCHECKED_CAST")
            CalendarUi.DayCell(
                day,
                isSelected,
                isToday,
                enabled,
                onClick as (LocalDate) -> Unit,
                composer,
                flags
            )
        }
    }
}
