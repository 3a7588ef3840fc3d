/*
 * Extension handlers for the play view model's undo, erase, note-mode and hint buttons; each one
 * edits cells of boardState in place. Erase pushes onto the shared history list and undo pops from
 * it. Undo restores whatever the newest entry recorded. Undo and hint refresh number availability
 * afterwards, and only hint checks for a solved board.
 */
package app.calendar

import android.util.Log
import app.play.SudokuPlayViewModel
import app.store.HistoryEntry

fun SudokuPlayViewModel.onUndoClicked() {
    Log.d(TAG, "onUndoClicked: ")
    // An empty history makes undo do nothing.
    if (history.isNotEmpty()) {
        // Takes the newest entry, so repeated undos walk back in reverse order.
        val entry = history.removeAt(history.lastIndex)
        Log.d(TAG, "onUndoClicked: $entry")
        val index = entry.index
        if (entry.notes.isNotEmpty()) {
            boardState.value[index] = boardState.value[index].copy(notes = entry.notes)
        } else if (entry.relatedNotes.isNotEmpty()) {
            // restore the notes of every cell touched by the move
            for (change in entry.relatedNotes) {
                boardState.value[change.index] = boardState.value[change.index].copy(notes = change.notes)
            }
        } else {
            // Example: with solution 7, restoring 5 marks the cell wrong, while restoring 7 or 0
            // does not.
            val cell = boardState.value[index]
            val solution = boardState.value[index].solution
            // isWrong is recomputed against the cell's own solution rather than copied from the
            // entry; an emptied cell is not wrong.
            boardState.value[index] = cell.copy(number = entry.number, isWrong = entry.number != 0 && entry.number != solution)
            // Only this number-restoring branch refreshes the highlight.
            highlight(boardState.value[index])
        }
        updateNumberAvailability()
    }
}

fun SudokuPlayViewModel.onEraseClicked() {
    val cell = boardState.value[selectedIndex]
    // Fixed cells are never erased and add no history.
    if (cell.editable) {
        // nothing to erase in an empty cell without notes
        if (cell.number == 0 && cell.notes.all { it == 0 }) {
            return
        }
        // A number is cleared first and its notes stay; a second erase on the now empty cell
        // clears the notes.
        if (cell.number != 0) {
            // Pushes an entry carrying the cell's current number before zeroing it.
            history.add(HistoryEntry(cell.index, cell.row, cell.column, cell.number, 0))
            boardState.value[selectedIndex] = cell.copy(number = 0)
        } else if (cell.notes.any { it != 0 }) {
            val clearedNotes = cell.notes.toMutableList()
            // The notes list needs at least nine slots, or this loop throws.
            for (i in 0 until 9) {
                clearedNotes[i] = 0
            }
            history.add(HistoryEntry(cell.index, cell.row, cell.column, 0, 0, cell.notes, clearedNotes))
            boardState.value[selectedIndex] = cell.copy(notes = clearedNotes)
        }
    }
}

fun SudokuPlayViewModel.changeNoteState() {
    changeNote.value = !changeNote.value
}

fun SudokuPlayViewModel.onHintClicked() {
    // Example: with 2 hints left, hinting an empty cell fills it and leaves 1; with 0 left only
    // the no-hints dialog flag is set.
    if (hintCount.value > 0) {
        val cell = boardState.value[selectedIndex]
        // only an empty or wrongly filled cell gets a hint
        if (cell.number == 0 || cell.number != cell.solution) {
            val index = cell.index
            // The number comes from the solution list, not from cell.solution. A cell that already
            // holds its solution spends no hint.
            val solutionNumber = solution.value[index]
            boardState.value[index] = cell.copy(number = solutionNumber, isWrong = false)
            hintCount.value = hintCount.value - 1
            updateNumberAvailability()
            checkSolved()
        }
    } else {
        showNoHintsDialog.value = true
    }
}
