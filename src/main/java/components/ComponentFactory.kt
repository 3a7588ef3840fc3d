package components

/** Creates the value of a [Component] from the values of its dependencies. */
fun interface ComponentFactory {
    /** Creates the value; [dependency] gives the value provided for a declared dependency. */
    fun create(dependency: (Class<*>) -> Any?): Any
}
