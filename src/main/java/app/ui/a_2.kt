package app.ui

import androidx.compose.foundation.lazy.grid.GridCells

/** A lazy grid of a fixed number of columns, [a] (the library's GridCells.Fixed). */
class a_2(@JvmField val a: Int) : GridCells by GridCells.Fixed(a)
