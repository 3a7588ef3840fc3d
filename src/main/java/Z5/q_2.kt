package Z5

import androidx.compose.runtime.saveable.Saver
import kotlin.jvm.internal.e_2
import support.SaveableHelper
import runtime.GroupComposer

object q_2 {
    /** The Java class of a class reference. */
    @JvmStatic
    fun x(reference: e_2): Class<*> = reference.a

    /**
     * rememberSaveable: the value [init] makes, kept across recompositions and saved across
     * recreation with [saver]; without one, a V.d0_2 state is saved by its value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun O(inputs: Array<Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: GroupComposer, changed: Int, defaults: Int): Any =
        SaveableHelper.rememberSaveable(inputs as Array<Any>, saver ?: StateSaver, init, composer, changed, defaults and 2.inv())

    private val StateSaver: Saver<Any?, Any> = Saver(
        save = { value -> if (value is V.d0_2) SavedState(value.getValue()) else value },
        restore = { saved -> if (saved is SavedState) V.d0_2(saved.value) else saved }
    )

    /** A V.d0_2 state's value as it is saved. */
    private data class SavedState(val value: Any?) : java.io.Serializable
}
