package app.ui.signin

/** An item of the sign-in screen's demo grid: a coloured cell with its key. */
typealias GridItem = app.cells.ColorCell
