package app.ads

import com.zendetor.kukusudoku.MainActivity2

/** Collects the view model's pending difficulty values with an [AdActionHandler]. */
class ScoreFlowCollector(val activity: MainActivity2) {

    suspend fun collect() {
        // With kind 2, null difficulties are skipped; others are cleared after their labels are
        // sent.
        activity.viewModel.pendingDifficultyFlow.E.a(AdActionHandler(activity, 2))
    }
}
