package o0

import androidx.compose.ui.graphics.Color

/**
 * A packed Compose colour [a] (a theme swatch), and the colours of the play screen and the compiled
 * code.
 */
class t_2(@JvmField val a: Long) {
    companion object {
        /** Cell background of the dark theme (theme 8). */
        val c = Color(0xFF2B2B2B)

        /** Cell background of the other themes. */
        val d = Color.White

        /** A digit that clashes with the selected one. */
        val e = Color(0xFFF4A6A6)

        /** The selected cell's row, column and box, and the cells with its digit. */
        val g = Color(0xFFDCE8F7)

        /** The selected cell. */
        val h = Color(0xFF9CC3EE)

        /** No colour given, packed as a Long. */
        @JvmField val j: Long = Color.Unspecified.value.toLong()

        /** Black, packed (the fill of the toolbar's vector icons). */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Light grey, packed (the border of a theme swatch that is not chosen). */
        @JvmField val i: Long = Color.LightGray.value.toLong()
    }
}
