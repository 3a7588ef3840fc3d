/*
 * Fills hintFlow from a query. load passes d_2.b the dao's db, a new CancellationSignal, and a
 * PuzzleQueryTask over SQL that sums time across all sudoku rows and counts the rows with state 2.
 * It then stores whatever d_2.b returns. SaveGameStateJob writes the error count into time.
 */
package app.play

import android.os.CancellationSignal
import app.store.PuzzleQueryTask
import u2.d_2
import u2.u_2
import kotlinx.coroutines.CoroutineScope

class TotalStatsLoader(private val viewModel: SudokuPlayViewModel) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body launched by the win step; the continuation is the launch's own. */
    constructor(viewModel: SudokuPlayViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.hintFlow.value= d_2.b(
            viewModel.database.dao.db,
            CancellationSignal(),
            PuzzleQueryTask(viewModel.database.dao, u_2.c(0,"SELECT SUM(time) as time , (SELECT COUNT(1) FROM sudoku WHERE state = 2) as state FROM sudoku"), 5)
        )
    }
}
