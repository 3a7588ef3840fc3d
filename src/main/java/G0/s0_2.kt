package G0

/** A layout node's positioning callbacks: E.c() is the one told of a coordinator's new position, or null. */
class s0_2(callback: ((V_2) -> Unit)?) {
    class Callbacks(private val callback: ((V_2) -> Unit)?) {
        fun c(): ((V_2) -> Unit)? = callback
    }

    @JvmField
    val E = Callbacks(callback)
}
