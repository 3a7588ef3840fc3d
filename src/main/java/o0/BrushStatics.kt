package o0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** The rectangle shape (Brush.a). */
val Brush.Companion.a: Shape get() = RectangleShape

/** The ARGB int of a packed colour (Brush.B). */
fun Brush.Companion.B(color: Long): Int = Color(color.toULong()).toArgb()

/** The platform's Porter-Duff mode of blend mode number [mode] (Brush.D; see [blendMode]). */
fun Brush.Companion.D(mode: Int): PorterDuff.Mode = when (mode) {
    0 -> PorterDuff.Mode.CLEAR
    1 -> PorterDuff.Mode.SRC
    2 -> PorterDuff.Mode.DST
    3 -> PorterDuff.Mode.SRC_OVER
    4 -> PorterDuff.Mode.DST_OVER
    5 -> PorterDuff.Mode.SRC_IN
    6 -> PorterDuff.Mode.DST_IN
    7 -> PorterDuff.Mode.SRC_OUT
    8 -> PorterDuff.Mode.DST_OUT
    9 -> PorterDuff.Mode.SRC_ATOP
    10 -> PorterDuff.Mode.DST_ATOP
    11 -> PorterDuff.Mode.XOR
    12 -> PorterDuff.Mode.ADD
    13 -> PorterDuff.Mode.MULTIPLY
    else -> PorterDuff.Mode.SRC_OVER
}
