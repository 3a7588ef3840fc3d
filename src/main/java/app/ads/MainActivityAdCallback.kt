package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zendetor.kukusudoku.MainActivity2
import app.status.RewardAdStatus

class MainActivityAdCallback(private val activity: MainActivity2) : FullScreenContentCallback() {
    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
    }

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        activity.rewardedAd = null
        // A dismissal during sign-in only resets the flag. It sends no status and loads no new ad.
        if (activity.signInInProgress) {
            activity.signInInProgress = false
        } else {
            // Otherwise it reports status -1 and loads the next rewarded ad.
            activity.viewModel.onEvent(RewardAdStatus(-1, false))
            activity.loadRewardedAd()
        }
    }

    /**
     * On failure it only clears the ad; no reload is started here.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        // Called when ad fails to show.
        activity.rewardedAd = null
    }
}
