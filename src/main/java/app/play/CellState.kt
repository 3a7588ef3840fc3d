package app.play

import androidx.compose.ui.graphics.Color

/**
 * One cell of the board: its index (row-major), row and column, the digit in it (0 = empty), its
 * solution, whether the player may change it, its nine note slots (0 or the digit), its background
 * and whether its digit is wrong. The play view model names some of these differently (value,
 * answer, col, notesMutable, isEditable, highlightError).
 */
data class CellState(
    val index: Int = 0,
    val row: Int = 0,
    val column: Int = 0,
    val number: Int = 0,
    val solution: Int = 0,
    val isError: Boolean = false,
    val editable: Boolean = true,
    val notes: List<Int> = List(9) { 0 },
    val highlightBackground: Color = Color.Transparent,
    val isWrong: Boolean = false
) {
    val value: Int get() = number
    val answer: Int get() = solution
    val col: Int get() = column
    val notesMutable: List<Int> get() = notes
    val isEditable: Boolean get() = editable
    val highlightError: Boolean get() = isWrong

    fun copy(value: Int = number, highlightError: Boolean = isWrong, notesMutable: List<Int> = notes): CellState =
        copy(number = value, isWrong = highlightError, notes = notesMutable)
}

/** One cell's nine note slots, as stored in the puzzle_note column. */
typealias PuzzleNote = List<Int>
