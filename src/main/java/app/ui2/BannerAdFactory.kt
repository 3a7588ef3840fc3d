/*
 * Builds a new banner ad view on every call, with appId as its ad unit id, and starts loading a
 * default ad request before handing the view back.
 */
package app.ui2

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView

class BannerAdFactory(
    private val appId: String
) : (Context) -> BaseAdView {
    
    override fun invoke(context: Context): BaseAdView {
        val adView = AdView(context)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(appId)

        val request = AdRequest.Builder().build()
        adView.loadAd(request)

        return adView
    }
}
