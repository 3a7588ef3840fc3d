package collections

object Lists {
    /** The items of an array, in order, without the empty slots. */
    @JvmStatic
    fun <T> of(items: Array<T?>): List<T> = items.filterNotNull()
}
