package transition

import android.view.View
import androidx.annotation.RequiresApi

/** A view's transition alpha, applied on top of its own alpha during transitions (API 29). */
@RequiresApi(29)
object AlphaApi {
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }

    @JvmStatic
    fun getAlpha(view: View): Float = view.transitionAlpha
}
