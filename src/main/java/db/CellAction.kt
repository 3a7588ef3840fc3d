package db

/** One undo entry of the play view model. */
typealias CellAction = app.store.SudokuActions
