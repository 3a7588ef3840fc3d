package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid-colour brush of the packed colour [a]. */
class O(@JvmField val a: Long) {
    fun toBrush(): Brush = SolidColor(Color(a.toULong()))
}
