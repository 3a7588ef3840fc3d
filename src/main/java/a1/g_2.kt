package a1

import androidx.compose.ui.unit.IntOffset

object g_2 {
    /** The sum of two positions packed as IntOffset packs them (x in the high 32 bits, y in the low ones). */
    @JvmStatic
    fun c(a: Long, b: Long): Long {
        val sum = IntOffset((a shr 32).toInt(), a.toInt()) + IntOffset((b shr 32).toInt(), b.toInt())
        return (sum.x.toLong() shl 32) or (sum.y.toLong() and 0xFFFFFFFFL)
    }
}
