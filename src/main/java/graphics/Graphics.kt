/*
 * Exposes Compose's opaque black colour as a property of a singleton.
 */
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    val black: Color = Color.Black
}

