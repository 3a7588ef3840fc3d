package D

import android.content.SharedPreferences

/**
 * The initial value of a remembered state read from [prefs] (kind 17: the stored dark-theme flag,
 * key "dark_theme", false when never stored), as a V.d0_2 state.
 */
class e0_2(private val kind: Int, private val prefs: SharedPreferences) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> V.d0_2(prefs.getBoolean("dark_theme", false))
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
