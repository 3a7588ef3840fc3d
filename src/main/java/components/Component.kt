package components

/**
 * A registrable unit that provides a value of [iface], made by [factory] from the values of its
 * [dependencies]. [type] is [VALUE] (a single value) or [SET] (one member of a set of values of
 * [iface] contributed by several components).
 */
class Component private constructor(
    val iface: Class<*>,
    val type: Int,
    val dependencies: List<Dependency>,
    val factory: ComponentFactory,
) {
    /**
     * Creates the value. [lookup] gives the value provided for a type, or null; a missing
     * required dependency throws [IllegalStateException], and the factory may only ask for
     * declared dependencies ([IllegalArgumentException] otherwise).
     */
    fun create(lookup: (Class<*>) -> Any?): Any {
        for (dependency in dependencies) {
            check(!dependency.required || lookup(dependency.type) != null) {
                "Unsatisfied dependency ${dependency.type.name} of ${iface.name}"
            }
        }
        val value = factory.create { requested ->
            require(dependencies.any { it.type == requested }) { "${iface.name} did not declare ${requested.name}" }
            lookup(requested)
        }
        check(iface.isInstance(value)) { "Factory of ${iface.name} made a ${value.javaClass.name}" }
        return value
    }

    /** Collects the parts of a [Component]. */
    class Builder internal constructor(private val iface: Class<*>) {
        private val dependencies = ArrayList<Dependency>()

        /** [VALUE] or [SET]. */
        var type: Int = VALUE

        /** Makes the value; must be set before [build]. */
        var factory: ComponentFactory? = null

        /** Declares [dependency]; a type can be declared once. */
        fun add(dependency: Dependency): Builder {
            require(dependencies.none { it.type == dependency.type }) { "Duplicate dependency on ${dependency.type.name}" }
            dependencies.add(dependency)
            return this
        }

        /** The component; throws [IllegalStateException] without a factory or with a bad type. */
        fun build(): Component {
            check(type == VALUE || type == SET) { "Unknown component type $type" }
            val f = checkNotNull(factory) { "Missing factory for ${iface.name}" }
            return Component(iface, type, dependencies.toList(), f)
        }
    }

    companion object {
        /** A component that provides a single value. */
        const val VALUE = 0

        /** A component that contributes one member to a set. */
        const val SET = 1

        /** Starts a component that provides [iface]. */
        @JvmStatic
        fun builder(iface: Class<*>): Builder = Builder(iface)
    }
}
