package platform

/**
 * Accessibility text-segment iterator over a laid-out text: moves by pages of [linesPerPage]
 * lines ([PAGE]) or by single lines ([LINE]). Segments are `[start, end)` character ranges.
 *
 * @param kind [PAGE] or [LINE]
 */
class PageIterator(val kind: Int) {
    private var length = 0
    private var lineEnds = IntArray(0)
    private var linesPerPage = 1

    /**
     * Sets the text to iterate: [lineEnds] holds the exclusive end offset of each line (the last
     * one is the text length) and [linesPerPage] how many lines fit in the viewport.
     */
    fun initialize(lineEnds: IntArray, linesPerPage: Int) {
        require(linesPerPage > 0) { "linesPerPage must be positive" }
        this.lineEnds = lineEnds.copyOf()
        this.length = lineEnds.lastOrNull() ?: 0
        this.linesPerPage = linesPerPage
    }

    private val step get() = if (kind == PAGE) linesPerPage else 1

    private fun lineOf(offset: Int): Int = lineEnds.indexOfFirst { offset < it }.let { if (it < 0) lineEnds.size - 1 else it }

    private fun lineStart(line: Int): Int = if (line == 0) 0 else lineEnds[line - 1]

    /** The segment after [current]: from it to the end of the page (or line) it starts; null at the end. */
    fun following(current: Int): IntArray? {
        if (length == 0 || current >= length) return null
        val start = maxOf(0, current)
        val endLine = minOf(lineEnds.size - 1, lineOf(start) + step - 1)
        return intArrayOf(start, lineEnds[endLine])
    }

    /** The segment before [current]: the page (or line) that ends there; null at the start. */
    fun preceding(current: Int): IntArray? {
        if (length == 0 || current <= 0) return null
        val end = minOf(length, current)
        val startLine = maxOf(0, lineOf(end - 1) - step + 1)
        return intArrayOf(lineStart(startLine), end)
    }

    companion object {
        const val PAGE = 0
        const val LINE = 1

        /** The shared page iterator, made on first use. */
        @JvmStatic
        var instance: PageIterator? = null
    }
}
