/*
 * Suspend function object that overwrites the view model's hintCount with the hints from the
 * current reward ad status; the passed scope is unused.
 */
package app.calendar

import android.util.Log
import androidx.compose.runtime.State
import app.play.SudokuPlayViewModel
import app.viewmodel.RewardAdStatus
import kotlinx.coroutines.CoroutineScope

class RewardStatusSync(
    private val viewModel: SudokuPlayViewModel,
    private val rewardStatusState: State<RewardAdStatus>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("TAGL", "PlayScreen2: rewardAdStatus " + rewardStatusState.value)
        // The state is read once per call, so later status changes need another invocation.
        val rewardAdStatus = rewardStatusState.value
        viewModel.hintCount.value = rewardAdStatus.hints
    }
}
