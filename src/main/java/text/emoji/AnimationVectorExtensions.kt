package text.emoji

import androidx.compose.animation.core.AnimationVector

/*
 * AnimationVector's size, get, set and newInstance are internal to animation-core, so Kotlin here cannot
 * see them; these extensions of the same names stand in for them through AnimationVectorAccess.
 */

/** The number of dimensions of the vector. */
internal val AnimationVector.size: Int
    get() = AnimationVectorAccess.size(this)

/** The value of dimension index. */
internal operator fun AnimationVector.get(index: Int): Float = AnimationVectorAccess.get(this, index)

/** Sets the value of dimension index. */
internal operator fun AnimationVector.set(index: Int, value: Float) = AnimationVectorAccess.set(this, index, value)

/** A new zero vector of the same type. */
internal fun <V : AnimationVector> V.newInstance(): V = AnimationVectorAccess.newInstance(this)
