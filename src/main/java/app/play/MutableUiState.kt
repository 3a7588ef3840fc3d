package app.play

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow of the screens and view models; l(expected, value) sets the value (only while it is
 * [expected], unless that is null) and k(value) sets it.
 */
class MutableUiState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun l(expected: Any?, value: T): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, value)
    }

    fun k(value: T) {
        this.value = value
    }

    /** l under its library name. */
    fun updateState(expected: Any?, value: T): Boolean = l(expected, value)

    /** Collects the values into [collector] (a state flow never completes). */
    suspend fun a(collector: L6.j<Any?>) {
        collect { collector.h(it) }
    }
}
