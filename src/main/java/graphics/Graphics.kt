package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    val black: Color = Color.Black
}

/** A brush of one colour. */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
