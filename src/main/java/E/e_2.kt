package E

/** A pager state starting at [initialPage] whose page count is read from [pageCountProvider]. */
class e_2(initialPage: Int, private val pageCountProvider: () -> Int) : N(initialPage) {
    override val pageCount: Int
        get() = pageCountProvider()
}
