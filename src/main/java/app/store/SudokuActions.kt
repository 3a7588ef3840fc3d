package app.store

import model.NoteUpdate

/**
 * Holds a cell's value before and after a change; the four note lists default to empty.
 */
data class SudokuActions(
    val index: Int,
    val row: Int,
    val column: Int,
    val previousValue: Int,
    val newValue: Int,
    val previousNotes: List<Int>? = emptyList(),
    val newNotes: List<Int>? = emptyList(),
    val previousIndexedNotes: List<NoteUpdate> = emptyList(),
    val newIndexedNotes: List<NoteUpdate> = emptyList()
) {
    // The names the play screen's undo reads: the value and notes before the change.
    val number: Int get() = previousValue
    val notes: List<Int> get() = previousNotes.orEmpty()
    val relatedNotes: List<NoteUpdate> get() = previousIndexedNotes
}
