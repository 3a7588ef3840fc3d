package app.store

import java.util.regex.Pattern

/**
 * The dotted puzzle notation: 81 characters with '.' for a blank. Such data is turned into the
 * stored form, 81 digits with 0 for a blank; plain digits do not match and stay as they are.
 */
object SudokuCodec {
    @JvmField
    val pattern: Pattern = Pattern.compile("(?=.*\\.)[0-9.]{81}")

    @JvmStatic
    fun decode(data: String?): String = data.orEmpty().replace('.', '0')
}
