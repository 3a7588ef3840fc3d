package adconfig

import android.util.Log
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdConfig {
    /** Told when the ads SDK is ready. */
    @JvmField
    val config = OnInitializationCompleteListener { Log.d("AdConfig", "ads initialized") }
}
