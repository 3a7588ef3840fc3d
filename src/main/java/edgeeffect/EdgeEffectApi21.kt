package edgeeffect

import android.widget.EdgeEffect

/** [EdgeEffect] calls available on every supported API level. */
object EdgeEffectApi21 {
    /** Pulls [edgeEffect] by [deltaDistance] (fraction of its size) at [displacement] (0..1 across). */
    @JvmStatic
    fun onPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) {
        edgeEffect.onPull(deltaDistance, displacement)
    }
}
