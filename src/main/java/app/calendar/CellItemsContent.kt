/*
 * Draws one circular grid cell for an index, skipping when the index is unchanged. Otherwise the
 * selected index gets a slightly larger size and a border in the cell's own color, while other
 * indexes get the fallback color o0.t_2.i. The fill also comes from the cell's color, and a
 * ThemeSelectAction built from the click callback, the preferences and the selection is attached.
 */
package app.calendar

import androidx.compose.ui.draw.clip
import android.content.SharedPreferences
import app.calendar.ui.BorderModifierNodeElement
import V.i0_2
import app.ui2.ThemeSelectAction
import h0.e
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import runtime.GroupComposer
import material.EmptyBox

class CellItemsContent(
    private val cells: List<*>,
    private val selection: i0_2,
    private val onCellClick: (Int) -> Unit,
    private val preferences: SharedPreferences
) : (LazyGridItemScope, Int, GroupComposer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: GroupComposer, changed: Int) {
        // If bits 0x70 of changed are empty, composer.changedInt(index) sets 32 or 16 in that slot.
        val dirty = if ((changed and 0x70) == 0) {
            changed or (if (composer.changedInt(index)) 32 else 16)
        } else {
            changed
        }
        // Skips the cell while its index is unchanged
        if ((dirty and 0x2d1) == 144 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            // The selected index gets 52f and every other index 50f; for example, selection 3 with
            // index 3 gives 52f.
            val sized = androidx.compose.foundation.layout.d_2.g(
                h0.i_2.b,
                if (index == selection.e()) 52f else 50f
            )
            val borderWidth = 2f
            val selected = selection.e()
            // Each element of cells must be an o0.t_2 and index must be within the list, or the
            // cast or the lookup throws.
            val color = if (index == selected) {
                (cells[index] as o0.t_2).a
            } else {
                o0.t_2.i
            }
            val shape = CircleShape
            val brush = o0.O(color)
            val bordered = sized.e(BorderModifierNodeElement(borderWidth, brush, shape))
            val padding = 4f

            EmptyBox.box(
                androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.a_2.g(bordered, padding).clip(shape),
                                (cells[index] as o0.t_2).a,
                                RectangleShape
                            ),
                            1.0f
                        ),
                        false,
                        ThemeSelectAction(
                            onCellClick,
                            index,
                            preferences,
                            selection as androidx.compose.runtime.MutableState<Boolean>,
                            1
                        ),
                        7
                    ),
                    padding
                ),
                composer,
                0
            )
        }
    }


}
