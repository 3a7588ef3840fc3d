package t

object a_2 {
    /** The values of a map with no storage. */
    @JvmField
    val c: Array<Any?> = arrayOfNulls(0)
}
