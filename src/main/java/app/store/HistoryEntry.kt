package app.store

/** One undo entry, as the play screen's actions name it. */
typealias HistoryEntry = SudokuActions
