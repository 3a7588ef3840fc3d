package versions

import android.content.Context
import components.ComponentFactory

/**
 * A component factory that makes the [VersionInfo] of library [name], its version read by
 * [extractor] from the provided [Context] (the component must declare a Context dependency).
 *
 * @param kind id of the call site that made it (shown by [toString])
 */
class ContextVersionFactory(
    private val name: String,
    val kind: Int,
    private val extractor: ContextExtractor,
) : ComponentFactory {
    override fun create(dependency: (Class<*>) -> Any?): Any {
        val context = checkNotNull(dependency(Context::class.java) as Context?) { "No Context for $name" }
        return VersionInfo(name, extractor.extract(context))
    }

    override fun toString(): String = "ContextVersionFactory#$kind($name)"
}
