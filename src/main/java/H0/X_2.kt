package H0

/** Keeps the Boolean the root content reports (kind 1) in [state]. */
class X_2(private val state: V.d0_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.setValue(value)
        return Unit
    }
}
