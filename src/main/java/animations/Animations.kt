package animations

import androidx.compose.animation.core.FloatAnimationSpec

/** The float animation spec of each dimension of a vector animation, looked up by dimension index. */
interface Animations {
    operator fun get(index: Int): FloatAnimationSpec
}
