package app.ui

/** One cell of the board (the project's one cell class). */
typealias CellState = app.play.CellState
