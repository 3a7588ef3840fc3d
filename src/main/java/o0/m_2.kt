package o0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * A colour filter that blends the packed colour [a] with [mode] (5 is SrcIn, a tint); [native] is the
 * same filter as the platform made it.
 */
class m_2(@JvmField val a: Long, @JvmField val mode: Int, @JvmField val native: android.graphics.ColorFilter?) {
    fun toColorFilter(): ColorFilter = ColorFilter.tint(Color(a.toULong()), blendMode(mode))
}

/** The Compose blend mode of number [mode] (in the library's order). */
fun blendMode(mode: Int): BlendMode = when (mode) {
    0 -> BlendMode.Clear
    1 -> BlendMode.Src
    2 -> BlendMode.Dst
    3 -> BlendMode.SrcOver
    4 -> BlendMode.DstOver
    5 -> BlendMode.SrcIn
    6 -> BlendMode.DstIn
    7 -> BlendMode.SrcOut
    8 -> BlendMode.DstOut
    9 -> BlendMode.SrcAtop
    10 -> BlendMode.DstAtop
    11 -> BlendMode.Xor
    12 -> BlendMode.Plus
    13 -> BlendMode.Modulate
    else -> BlendMode.SrcOver
}
