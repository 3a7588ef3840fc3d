package R

/** Keeps the last action the root content reports (kind 1) in [state]: 1 for true, 0 for false. */
class r0_2(@JvmField val kind: Int, private val state: V.i0_2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.intValue = if (value == true) 1 else 0
        return Unit
    }
}
