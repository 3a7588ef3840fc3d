package v

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/**
 * One frame of a running float animation (the library's AnimationScope) as the compiled fling step
 * reads it: e the value, a its converter (a.b turns a velocity vector into a float), f the velocity
 * vector, a() stops the animation.
 */
class k(private val scope: AnimationScope<Float, AnimationVector1D>) {
    @JvmField
    val e: State<Float> = object : State<Float> {
        override val value: Float get() = scope.value
    }

    @JvmField
    val a: Converter = Converter(scope.typeConverter.convertFromVector)

    val f: AnimationVector1D get() = scope.velocityVector

    fun a() = scope.cancelAnimation()

    /** A converter: b turns a vector into its value. */
    class Converter(@JvmField val b: (AnimationVector1D) -> Float)
}
