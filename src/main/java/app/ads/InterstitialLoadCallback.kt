/*
 * Receives the result of the InterstitialAd.load started by AdActionHandler's default branch.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zendetor.kukusudoku.MainActivity2

/** Stores the loaded interstitial ad on the activity, or clears it when loading fails. */
class InterstitialLoadCallback(val activity: MainActivity2) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("PlayActivity.TAG", "Ad was loaded.")
        activity.interstitialAd = interstitialAd
        // Clearing adsEnabled lets a later request start a new load once this ad is gone.
        activity.adsEnabled = false
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("PlayActivity.TAG", loadAdError.toString())
        // adsEnabled is not touched on failure.
        activity.interstitialAd = null
    }
}
