package text

object TextFormat {
    /** Appends a number and a closing character and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
