package D

/** The keys of a lazy layout's items: b the key of an index (null when not known), c the index of a key (-1 when not known). */
interface G_2 {
    fun b(index: Int): Any?

    fun c(key: Any?): Int
}
