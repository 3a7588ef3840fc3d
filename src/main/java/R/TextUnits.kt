package R

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A text unit as a Long: its type (0 unspecified, 1 sp, 2 em) over the bits of its value. */
fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> 1L
        unit.isEm -> 2L
        else -> 0L
    }
    return (type shl 32) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The text unit of a Long made by [packTextUnit]. */
fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
