/*
 * Relays full-screen ad events to one of two pairs chosen by constructor: kind 0 pairs a
 * MainActivity2 with a TaskLambda, and kind 1 pairs an AbstractAdViewAdapter with a
 * MediationInterstitialListener. Owner and listener are stored as Any and cast back in each
 * callback, so kind must match the constructor that set them.
 */
package app.ads

import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.zendetor.kukusudoku.MainActivity2
import app.tasks.TaskLambda

class AdDismissCallback: FullScreenContentCallback {

    val kind: Int
    val owner: Any
    val listener: Any

    constructor(activity: MainActivity2, listener: TaskLambda) : super() {
        kind = 0
        owner = activity
        this.listener = listener
    }

    constructor(owner: AbstractAdViewAdapter, listener: MediationInterstitialListener) : super() {
        this.kind = 1
        this.owner = owner
        this.listener = listener
    }

    /**
     * For kind 0, interstitialAd on the activity is cleared before the listener runs. A failure to
     * show takes the same path after the base call.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                (owner as MainActivity2).interstitialAd = null
                (listener as Function0<*>).invoke()
            }

            else -> (listener as MediationInterstitialListener).onAdClosed(owner as AbstractAdViewAdapter)
        }

    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            // Only kind 1 forwards the opened event; kind 0 uses the base implementation.
            1 -> (listener as MediationInterstitialListener).onAdOpened(owner as AbstractAdViewAdapter)
            else -> super.onAdShowedFullScreenContent()
        }
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(p0)
                (owner as MainActivity2).interstitialAd = null
                (listener as Function0<*>).invoke()
            }
            else -> super.onAdFailedToShowFullScreenContent(p0)
        }
    }
}
