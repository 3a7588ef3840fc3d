package app.tasks

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets a state flow to [value], as app.play.MutableUiState.l does: only while it holds [expected],
 * or at once when [expected] is null. True when the value was set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}
