/*
 * Receives rewarded ad load results. On success it stores the ad for AdActionHandler's kind 4 to
 * show and reports RewardAdStatus(-1, true) to the view model. On failure it only nulls rewardedAd
 * and sends no status update.
 */
package app.ads

import a6.RewardAdStatus
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zendetor.kukusudoku.MainActivity2

/** Caches the loaded rewarded ad on the activity and notifies the view model. */
class RewardedLoadCallback(val activity: MainActivity2) : RewardedAdLoadCallback() {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        Log.d("PlayActivity.TAG", "Ad was loaded.")
        activity.rewardedAd = rewardedAd
        activity.viewModel.updateRewardAdStatus(RewardAdStatus(-1, true))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("PlayActivity.TAG", loadAdError.toString())
        activity.rewardedAd = null
    }
}
