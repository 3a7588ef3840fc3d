package app.handlers

import app.play.CellState
import app.play.SudokuPlayViewModel

/** A tap on a board cell: selects it in the play view model, which highlights its row, column, box and digit. */
class CellClickHandler(private val viewModel: SudokuPlayViewModel) : (CellState) -> Unit {
    override fun invoke(cell: CellState) {
        viewModel.updateHighlights(cell)
    }
}
