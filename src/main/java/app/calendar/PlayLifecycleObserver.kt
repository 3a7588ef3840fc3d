package app.calendar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f0_2
import androidx.lifecycle.z_2
import app.play.SudokuPlayViewModel

/**
 * Follows the play screen's lifecycle: when it stops the board is hidden ([isVisible]), the clock
 * pauses and the game is saved; when it starts again the board shows and an unsolved game's clock
 * runs on.
 */
class PlayLifecycleObserver(
    private val viewModel: SudokuPlayViewModel,
    private val isVisible: MutableState<Boolean>,
) : LifecycleEventObserver, z_2 {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                isVisible.value = false
                viewModel.timerRunningFlow.value = false
                I6.D_2.r(f0_2.k(viewModel), null, null, AutoSaveCoroutine(viewModel, null), 3)
            }
            Lifecycle.Event.ON_START -> {
                isVisible.value = true
                val sudoku = viewModel.currentSudoku
                if (sudoku != null && sudoku.state != 2 && !viewModel.completedFlow.value) viewModel.timerRunningFlow.value = true
            }
            else -> Unit
        }
    }
}
