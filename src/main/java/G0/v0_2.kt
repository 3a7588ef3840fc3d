package G0

/**
 * A chain node with semantics: Z whether it merges its descendants' semantics, c0 whether it clears
 * them, s applies its properties to a configuration.
 */
interface v0_2 {
    fun Z(): Boolean

    fun c0(): Boolean

    fun s(config: M0.j)
}
