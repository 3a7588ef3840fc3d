package app.state

import androidx.compose.runtime.MutableState

/** Writes the value it is called with into [state] (kind [kind] of the compiled setters). */
class StateSetterLambda<T>(private val state: MutableState<T>, @JvmField val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}
