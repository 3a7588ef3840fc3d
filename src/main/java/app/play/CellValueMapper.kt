/*
 * Maps a CellState to its value's text, for joining a board.
 */
package app.play

import app.board.CellState

object CellValueMapper : (CellState) -> String {
    override fun invoke(cellItem: CellState): String = cellItem.value.toString()
}
