/*
 * Starts the Google Mobile Ads SDK from one static entry point, passing the caller's context and
 * completion listener straight to MobileAds.initialize.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsInitializer {
    /** Starts the ads SDK. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) = MobileAds.initialize(context, listener)
}
