package m6

object l_2 {
    /** Marks every slot of a hash map's metadata empty (0x80 in each byte). */
    @JvmStatic
    fun h0(metadata: LongArray) = metadata.fill(-0x7f7f7f7f7f7f7f80L)

    /** Clears the entries from [from] up to [to]. */
    @JvmStatic
    fun g0(array: Array<Any?>, from: Int, to: Int) = array.fill(null, from, to)
}
