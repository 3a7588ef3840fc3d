package G0

/** A chain node that delegates to other nodes: S is the first of its delegates, linked through their J. */
open class n_2 : h0.k() {
    @JvmField
    var S: h0.k? = null
}
