package l0

/** A holder whose target T takes values (e). */
class b_2(onValue: (c_2) -> Unit) {
    class Target(private val onValue: (c_2) -> Unit) {
        fun e(value: c_2) = onValue(value)
    }

    @JvmField
    val T = Target(onValue)
}
