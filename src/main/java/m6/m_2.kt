package m6

object m_2 {
    /** The ints of [values] as an array, in order. */
    @JvmStatic
    fun A0(values: Collection<Int>): IntArray = values.toIntArray()
}
