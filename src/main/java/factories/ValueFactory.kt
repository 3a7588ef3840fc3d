package factories

import components.ComponentFactory

/**
 * A component factory that always gives the same [value].
 *
 * @param kind id of the call site that made it (shown by [toString])
 */
class ValueFactory(val kind: Int, private val value: Any) : ComponentFactory {
    override fun create(dependency: (Class<*>) -> Any?): Any = value

    override fun toString(): String = "ValueFactory#$kind($value)"
}
