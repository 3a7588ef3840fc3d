package app.ads

import com.zendetor.kukusudoku.MainActivity2

/** Collects the view model's pending scores with an [AdActionHandler]. */
class SignInFlowCollector(val activity: MainActivity2) {

    suspend fun collect() {
        // With kind 1, null scores are skipped; handled ones are cleared from the view model.
        activity.viewModel.pendingScoreFlow.E.a(AdActionHandler(activity, 1))
    }
}
