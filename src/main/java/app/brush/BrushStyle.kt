package app.brush

import Y0.j
import o0.I_2
import o0.p_2
import o0.t_2

/**
 * Only value and alpha vary per instance; b() always returns t_2.j.
 */
data class BrushStyle(val value: p_2, val alpha: Float) : j {
    override fun a(): Float = alpha
    override fun b(): Long = t_2.j
    override fun c(): I_2 = value
}
