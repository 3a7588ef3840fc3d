package material

import androidx.compose.ui.text.style.TextAlign

/** A text alignment by its number (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
class TextAlignment(@JvmField val a: Int) {
    fun toTextAlign(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
