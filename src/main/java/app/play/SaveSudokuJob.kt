/*
 * Inserts the sudoku, then calls refreshBoardAt with its id and -1.
 */
package app.play

import com.zendetor.kukusudoku.modelizer.Sudoku

class SaveSudokuJob(private val viewModel: SudokuPlayViewModel, private val sudoku: Sudoku) {
    suspend fun save() {
        viewModel.database.insertSudoku(sudoku)
        viewModel.refreshBoardAt(sudoku.id!!, -1)
    }
}
