package node

/**
 * A growable stack of ints for the diff of a modifier chain: ranges are pushed as quadruples
 * and matched diagonals as triples `(endX, endY, length)`.
 *
 * @param capacity initial room, grown as needed
 * @param size number of slots in use at start (0 for an empty stack)
 */
class IntStack(capacity: Int, size: Int) {
    /** The backing array; replaced by a larger copy when a push does not fit. */
    var values: IntArray = IntArray(maxOf(capacity, size, 4))
        private set

    /** Number of slots in use; callers may lower it to pop. */
    var size: Int = size
        set(value) {
            require(value in 0..values.size) { "size $value out of 0..${values.size}" }
            field = value
        }

    private fun ensureRoom(extra: Int) {
        if (size + extra > values.size) values = values.copyOf(maxOf(values.size * 2, size + extra))
    }

    /** Records the matched diagonal that starts at ([x], [y]) and runs [length] steps, by its end. */
    fun push3(x: Int, y: Int, length: Int) {
        ensureRoom(3)
        values[size] = x + length
        values[size + 1] = y + length
        values[size + 2] = length
        size += 3
    }

    /** Pushes the range (oldStart, oldEnd, newStart, newEnd). */
    fun push4(a: Int, b: Int, c: Int, d: Int) {
        ensureRoom(4)
        values[size] = a
        values[size + 1] = b
        values[size + 2] = c
        values[size + 3] = d
        size += 4
    }

    /**
     * Sorts the triples whose first slot lies in [start]..[end] (both inclusive, a multiple of
     * three apart) by x, then y.
     */
    fun sortRange(start: Int, end: Int) {
        val count = (end - start) / 3 + 1
        if (count < 2) return
        val triples = Array(count) { i -> values.copyOfRange(start + 3 * i, start + 3 * i + 3) }
        triples.sortWith(compareBy<IntArray>({ it[0] }, { it[1] }))
        triples.forEachIndexed { i, t -> t.copyInto(values, start + 3 * i) }
    }
}
