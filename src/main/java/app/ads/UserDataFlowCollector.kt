package app.ads

import com.zendetor.kukusudoku.MainActivity2

/** Collects the view model's interstitial show requests with an [AdActionHandler]. */
class UserDataFlowCollector(val activity: MainActivity2) {

    suspend fun collect() {
        // Every emitted value goes to the kind 0 branch of AdActionHandler.
        activity.viewModel.showInterstitialRequest.E.a(AdActionHandler(activity, 0))
    }
}
