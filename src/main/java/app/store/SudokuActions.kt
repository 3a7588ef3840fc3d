package app.store

/**
 * Holds a cell's value before and after a change; the four note lists default to empty.
 */
data class SudokuActions(
    val index: Int,
    val row: Int,
    val column: Int,
    val previousValue: Int,
    val newValue: Int,
    val previousNotes: List<Any?> = emptyList(),
    val newNotes: List<Any?> = emptyList(),
    val previousIndexedNotes: List<Any?> = emptyList(),
    val newIndexedNotes: List<Any?> = emptyList()
)
