package G6

object k {
    /** The generator's puzzle text with its blanks ('.') written as [blank]. */
    @JvmStatic
    fun i0(puzzle: String, blank: Char): String = puzzle.replace('.', blank)
}
