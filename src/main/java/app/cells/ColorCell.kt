package app.cells

import androidx.compose.ui.graphics.Color

/** A demo grid cell: its [color] and the [key] that identifies it in a list. */
data class ColorCell(var color: Color, val key: Int)
