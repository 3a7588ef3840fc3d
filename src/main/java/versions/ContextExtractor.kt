package versions

import android.content.Context

/** Reads a library version from the app's [Context]. */
fun interface ContextExtractor {
    fun extract(context: Context): String
}
