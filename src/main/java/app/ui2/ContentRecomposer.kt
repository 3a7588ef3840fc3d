/*
 * Holds every argument of a SudokuCell call and reissues the call when invoked, so the cell can be
 * composed again with the same modifier, cell state, sizes, flag, click handler and state.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import V.ChangedFlags.update as updateChangedFlags
import androidx.compose.ui.Modifier
import app.handlers.CellClickHandler
import app.ui.CellState

class ContentRecomposer(
    private val text: Modifier,
    private val screen: CellState,
    private val padding: Float,
    private val childArgs: Float,
    private val textName: Boolean,
    private val rowHeight: CellClickHandler,
    private val col_name: State<*>,
    private val op_type: Int
) : (Composer, Int) -> Unit {
    
    override fun invoke(cell: Composer, changed: Int) {
        // The flags come from op_type with bit 0 set; the changed argument passed in is not used.
        val updatedChanged = updateChangedFlags(op_type or 1)
        SudokuCell(
            text,
            screen,
            padding,
            childArgs,
            textName,
            rowHeight,
            col_name,
            cell,
            updatedChanged
        )
    }
}
