/*
 * Exposes a ShaderBrush and its alpha through a and c, while b returns constant t_2.j.
 */
package app.brush

import Y0.j
import o0.t_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

data class BrushStyle(val value: ShaderBrush, val alpha: Float) : j {
    override fun a(): Float = alpha
    override fun b(): Long = t_2.j
    override fun c(): Brush = value
}
