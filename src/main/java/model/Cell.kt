package model

/** The board cell of the play view model. */
typealias Cell = app.play.CellState

/** The notes of one cell (index) after a change. */
data class NoteUpdate(val notes: List<Int>, val index: Int)
