package app.graphics

import androidx.compose.ui.graphics.Color

/** The two colours a demo cell alternates between. */
object ColorValues {
    val primary = Color(0xFF6750A4)

    val secondary = Color(0xFF625B71)

    fun same(a: Color, b: Color): Boolean = a == b
}
