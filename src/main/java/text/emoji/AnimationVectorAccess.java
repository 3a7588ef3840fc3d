package text.emoji;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

/**
 * Calls the AnimationVector members that animation-core declares internal by their JVM names, which
 * Java can reach; AnimationVectorExtensions.kt hands them to Kotlin as extensions.
 */
final class AnimationVectorAccess {
    private AnimationVectorAccess() {
    }

    static int size(AnimationVector vector) {
        return vector.getSize$animation_core_release();
    }

    static float get(AnimationVector vector, int index) {
        return vector.get$animation_core_release(index);
    }

    static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core_release(index, value);
    }

    /** A new vector of the same type and size, all zeros. */
    static <V extends AnimationVector> V newInstance(V vector) {
        return AnimationVectorsKt.newInstance(vector);
    }
}
