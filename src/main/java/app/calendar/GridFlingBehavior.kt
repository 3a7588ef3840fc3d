package app.calendar

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * A fling that decays with [decay], each frame scrolling by the change of the animated value (the
 * fling step of GridLambda); it stops once the scroll no longer takes the change and returns the
 * velocity left.
 */
class GridFlingBehavior(private val decay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        if (abs(initialVelocity) <= 1f) return initialVelocity
        val lastValue = Ref.FloatRef()
        val velocityLeft = Ref.FloatRef().apply { element = initialVelocity }
        val scroll = x.O(this)
        val step = GridLambda(lastValue, scroll, velocityLeft, Unit, 1)
        AnimationState(initialValue = 0f, initialVelocity = initialVelocity).animateDecay(decay) { step(v.k(this)) }
        return velocityLeft.element
    }
}
