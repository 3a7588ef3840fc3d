package app.play

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a [MutableUiState]: the activity collects it through E (E.a(collector)). */
class UiStateView<T>(@JvmField val E: MutableUiState<T>) : StateFlow<T> by E
