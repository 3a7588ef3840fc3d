package checks

/** Argument preconditions that fail with a fixed message. */
object ArgumentChecks {
    /** Throws IllegalArgumentException with message when condition is false. */
    @JvmStatic
    fun requireArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
