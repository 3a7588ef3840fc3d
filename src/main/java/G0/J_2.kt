package G0

/**
 * A layout node of the compiled-form code: a0 is its modifier chain (J the head node, I the tail),
 * owner the view that shows it (null while detached).
 */
class J_2 {
    class Nodes {
        @JvmField
        var J: h0.k? = null

        @JvmField
        var I: w0_2? = null
    }

    @JvmField
    val a0 = Nodes()

    @JvmField
    var owner: Any? = null
}
