/*
 * Saves the current puzzle. save copies currentSudoku with the joined board text, the actions as
 * JSON, a state, the error count in time and the selected index in lastPlayed. It then inserts the
 * copy and updates LAST_PLAYED_SUDOKU. invoke only runs save, so the job can serve as a coroutine
 * block.
 */
package app.play

import app.convert.SudokuActionsType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class SaveGameStateJob(private val viewModel: SudokuPlayViewModel) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body launched by the play screen; the continuation is the launch's own. */
    constructor(viewModel: SudokuPlayViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // Nothing is saved while no puzzle is loaded.
        val sudoku = viewModel.currentSudoku ?: return
        val board = viewModel.boardState.value.joinToString("", transform = CellValueMapper)
        
        val actions = Gson().toJson(viewModel.actions, SudokuActionsType().type)


        // A row already at state 2 stays 2 even if completedFlow is false, so a solved puzzle
        // never drops back to 0.
        val state = if (sudoku.state==2|| viewModel.completedFlow.value) 2 else 0
        val error = viewModel.errorCountFlow.value
        val index = viewModel.selectedIndexFlow.value
        val updated = sudoku.copy(
            edited = board,
            commandStack = actions,
            state = state,
            time = error,
            lastPlayed = index
        )
        viewModel.database.insertSudoku(updated)
        // A completed game resets the key to -1; otherwise the id is written, and id!! throws if
        // the row has none.
        if (viewModel.completedFlow.value) {
            viewModel.preferences.E.edit().putInt("LAST_PLAYED_SUDOKU", -1).apply()
        } else {

            viewModel.preferences.E.edit()
                .putInt("LAST_PLAYED_SUDOKU", updated.id!!)
                .apply()
        }
    }
}
