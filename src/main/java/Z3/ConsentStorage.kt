package Z3

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.concurrent.Executor

/** A consent-storage action ("write" or "clear") over a JSON argument, run on its executor. */
interface F_2 {
    fun a(json: JSONObject, action: String): Boolean

    fun zza(): Executor
}

/** A provider of one part of the consent machinery. */
interface S_2 {
    fun zza_2(): Any
}

/** A provider of the consent data. */
interface Y_2 {
    fun zza_2(): Any
}

/** The consent store: its own preferences (b) and the keys written to storage so far (c). */
class f_2(@JvmField val b: SharedPreferences) {
    @JvmField
    val c: MutableSet<String> = HashSet(b.getStringSet("written_values", emptySet())!!)
}

/** The third part that the consent bundle needs to exist before it is built. */
class m_2

/** The consent bundle: the store and the consent data. */
class V_2(@JvmField val a: f_2, @JvmField val b: Any?)

/** Where a consent key is stored: preferences file E, key F in it. */
class E_2(@JvmField val E: Any, @JvmField val F: Any) {
    companion object {
        /**
         * IAB keys (the TCF, GPP and US-privacy strings) live in the app's default preferences, where
         * the IAB specifications put them; other keys live in the consent SDK's own file. A blank key
         * has no location.
         */
        @JvmStatic
        fun a(context: Context, key: String?): E_2? {
            if (key.isNullOrBlank()) return null
            val file = if (key.startsWith("IAB")) context.packageName + "_preferences" else "user_messaging_platform"
            return E_2(file, key)
        }
    }
}
