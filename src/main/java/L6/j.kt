package L6

/** A collector of a flow's values: h receives each value. */
interface j<T> {
    suspend fun h(value: T)
}
