package m6

object n_2 {
    /** A read-only list of [elements]. */
    @JvmStatic
    fun Z(elements: Array<out Any?>): List<Any?> = listOf(*elements)
}
