package app.calendar.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of [width] dp painted with [brush] around [shape] (the library's border element). */
class BorderModifierNodeElement(width: Float, brush: o0.O, shape: Shape) : Modifier by Modifier.border(width.dp, brush.toBrush(), shape)
