package main

/** The view model of the home screen's pages: the puzzle library. */
typealias HomeViewModel = app.play.SudokuLibraryViewModel
