package components

/** A dependency of a [Component] on a value of type [type]. */
class Dependency private constructor(val type: Class<*>, val required: Boolean) {
    override fun toString(): String = (if (required) "required " else "optional ") + type.name

    companion object {
        /** A dependency that must be provided for the component to be created. */
        @JvmStatic
        fun required(type: Class<*>): Dependency = Dependency(type, true)
    }
}
