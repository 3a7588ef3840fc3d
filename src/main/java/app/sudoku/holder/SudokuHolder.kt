package app.sudoku.holder

/** The puzzle repository, as the calendar's view model names it. */
typealias SudokuHolder = data.SudokuDatabase
