package animations

import androidx.compose.animation.core.FloatAnimationSpec

/** Animations that drive every dimension with the same float spec. */
class SingleFloatAnimations(private val spec: FloatAnimationSpec) : Animations {
    override fun get(index: Int): FloatAnimationSpec = spec
}
