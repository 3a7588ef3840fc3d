package edgeeffect

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

/** [EdgeEffect] stretch calls of API 31. */
@RequiresApi(31)
object EdgeEffectApi31 {
    /**
     * Pulls [edgeEffect] by [deltaDistance] at [displacement]; returns the part of the delta it
     * consumed (a negative delta releases an existing stretch).
     */
    @JvmStatic
    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)

    /** Current stretch of [edgeEffect], as a fraction of its size (0 when released). */
    @JvmStatic
    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance
}
