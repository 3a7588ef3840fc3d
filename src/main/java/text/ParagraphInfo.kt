package text

/**
 * Where one paragraph of a multi-paragraph text lies: characters [startIndex] until [endIndex]
 * and lines [startLineIndex] until [endLineIndex] (ends exclusive).
 */
data class ParagraphInfo(
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
)
