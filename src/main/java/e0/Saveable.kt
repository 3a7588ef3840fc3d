package e0

/** An entry of a saveable-state registry: g unregisters it. */
interface j {
    fun g()
}

/** A saveable-state registry: c holds the value providers registered under each key. */
class l_2 {
    @JvmField
    val c: MutableMap<String, MutableList<Any?>> = HashMap()
}
