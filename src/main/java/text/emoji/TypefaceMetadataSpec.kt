/*
 * Does two separate jobs through four untyped fields. As a vector animation spec, it holds one
 * per-dimension animation set and answers duration, value, velocity and end velocity by asking
 * that set about each dimension. The typeface constructor instead fills the same fields with a
 * typeface, a font metadata table, a codepoint lookup node and a char array of codepoints read
 * from the table. getInstance keeps one shared instance whose fields hold four trackers built from
 * the application context.
 */
package text.emoji

import android.content.Context
import android.graphics.Typeface
import java.nio.ByteBuffer
import androidx.compose.animation.core.AnimationVector
import animations.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import animations.SingleFloatAnimations
import checks.ArgumentChecks
import emojimeta.CodepointNode
import emojimeta.MetadataCodepoint
import fonttable.FontMetadataTable
import tasks.TaskRunner
import kotlin.math.max

class TypefaceMetadataSpec : VectorizedFiniteAnimationSpec<AnimationVector> {
    /**
     * The spec methods cast this to Animations, so only instances built with the
     * FloatAnimationSpec or Animations constructor can answer them.
     */
    var animationSpecs: Any? = null
    /**
     * In spec use this caches the result of getValueFromNanos; in the typeface constructor it
     * holds the codepoint chars instead.
     */
    var valueVector: Any? = null
    var velocityVector: Any? = null
    var endVelocityVector: Any? = null

    companion object {
        @JvmField
        var instance: TypefaceMetadataSpec? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, metadata: TaskRunner): TypefaceMetadataSpec {
            // Only the first call builds anything; later calls return that instance and ignore
            // their arguments. @Synchronized stops two threads from both building one.
            if (instance == null) {
                // Only the application context reaches the trackers, so a passed activity is not
                // held by the shared instance.
                val applicationContext = context.applicationContext
                instance = TypefaceMetadataSpec().apply {
                    animationSpecs =
                        ChargingStateTracker(applicationContext, metadata)
                    valueVector = BatteryLevelTracker(applicationContext, metadata)
                    velocityVector = NetworkStateTracker(
                        applicationContext,
                        metadata
                    )
                    endVelocityVector =
                        StorageStateTracker(applicationContext, metadata)
                }
            }
            return instance!!
        }
    }

    /**
     * Leaves every field null; getInstance fills them afterwards.
     */
    constructor()

    /**
     * Wraps the float spec in SingleFloatAnimations and hands it on to the Animations constructor.
     */
    constructor(animationSpecs: FloatAnimationSpec) : this(SingleFloatAnimations(animationSpecs))

    constructor(animationSpecs: Animations) {
        this.animationSpecs = animationSpecs
    }

    // The typeface and the metadata table share the fields used by the animation spec.
    constructor(typeface: Typeface, metadata: FontMetadataTable) {
        endVelocityVector = typeface
        animationSpecs = metadata
        velocityVector = CodepointNode(1024)
        // The int at offset plus metadata.offset is a relative jump, and the int at the jump
        // target is the entry count. A zero offset means the field is absent and gives a count of
        // 0.
        var offset = metadata.getTableOffset(6)
        val metadataLength = if (offset != 0) {
            val limit = offset + metadata.offset
            val mapStart = (metadata.buffer as ByteBuffer).getInt(limit) + limit
            (metadata.buffer as ByteBuffer).getInt(mapStart)
        } else {
            0
        }

        // Two chars per entry leave room for a surrogate pair, so entry i always starts at index i
        // * 2; for example, entry 3 uses slots 6 and 7.
        valueVector = CharArray(metadataLength * 2)
        // The count is read again in the same way and matches metadataLength.
        offset = metadata.getTableOffset(6)
        val count = if (offset != 0) {
            val limit2 = offset + metadata.offset
            val mapStart2 = (metadata.buffer as ByteBuffer).getInt(limit2) + limit2
            (metadata.buffer as ByteBuffer).getInt(mapStart2)
        } else {
            0
        }

        for (i in 0 until count) {
            val metadataCodepoint = MetadataCodepoint(this, i)
            val entry = metadataCodepoint.entry()
            val tablePointer = entry.getTableOffset(4)
            // The entry's codepoint is read as 0 when its field is absent.
            val rawId = if (tablePointer != 0) (entry.buffer as ByteBuffer).getInt(tablePointer + entry.offset) else 0
            val emojiStart = i * 2
            // toChars writes one char for a basic codepoint and two for a supplementary one; in
            // the first case the second slot stays zero.
            Character.toChars(rawId, valueVector as CharArray, emojiStart)
            // A zero length is rejected here, before length() - 1 could pass -1 to put as charLen.
            ArgumentChecks.requireArgument("invalid metadata codepoint length", metadataCodepoint.length() > 0)
            val charLen = metadataCodepoint.length() - 1
            (velocityVector as CodepointNode).put(metadataCodepoint, 0, charLen)
        }
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // The longest dimension sets the total, and a vector of size 0 gives 0; for dimension
        // durations of 100 and 300 ns, the result is 300.
        var maxDuration = 0L
        for (i in 0 until initialValue.size) {
            maxDuration = max(
                maxDuration,
                (animationSpecs as Animations).get(i).getDurationNanos(
                    initialValue[i],
                    targetValue[i],
                    initialVelocity[i]
                )
            )
        }
        return maxDuration
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The result vector is made once from initialValue and then reused, so each call
        // overwrites the vector returned by the previous call. The cached vector's size, not
        // initialValue's, bounds the loop.
        if (valueVector == null) valueVector = initialValue.newInstance()
        for (i in 0 until (valueVector as AnimationVector).size) {
            (valueVector as AnimationVector)[i] = (animationSpecs as Animations).get(i).getValueFromNanos(
                playTimeNanos,
                initialValue[i],
                targetValue[i],
                initialVelocity[i]
            )
        }
        return valueVector as AnimationVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // This reuses its cache like the value method, but the vector is shaped from
        // initialVelocity.
        if (velocityVector == null) velocityVector = initialVelocity.newInstance()
        for (i in 0 until (velocityVector as AnimationVector).size) {
            (velocityVector as AnimationVector)[i] = (animationSpecs as Animations).get(i).getVelocityFromNanos(
                playTimeNanos,
                initialValue[i],
                targetValue[i],
                initialVelocity[i]
            )
        }
        return velocityVector as AnimationVector
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The end-velocity vector is built and reused the same way; no play time is involved, only
        // each dimension's start, target and initial velocity.
        if (endVelocityVector == null) endVelocityVector = initialVelocity.newInstance()
        for (i in 0 until (endVelocityVector as AnimationVector).size) {
            (endVelocityVector as AnimationVector)[i] = (animationSpecs as Animations).get(i).getEndVelocity(
                initialValue[i],
                targetValue[i],
                initialVelocity[i]
            )
        }
        return endVelocityVector as AnimationVector
    }
}
