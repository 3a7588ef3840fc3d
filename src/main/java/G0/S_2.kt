package G0

/** The layout state of the layout node [a]: a() is its outermost coordinator. */
class S_2(@JvmField val a: J_2, private val outerCoordinator: W_2) {
    fun a(): W_2 = outerCoordinator
}
