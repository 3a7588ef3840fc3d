package o0

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The platform's blend-mode colour filters (API 29 and later), reached through [a]. */
class n_2 private constructor() {
    /** The platform filter blending the packed colour [color] with [mode] (see [blendMode]). */
    fun a(color: Long, mode: Int): android.graphics.ColorFilter {
        val platformMode = when (mode) {
            0 -> BlendMode.CLEAR
            1 -> BlendMode.SRC
            2 -> BlendMode.DST
            3 -> BlendMode.SRC_OVER
            4 -> BlendMode.DST_OVER
            5 -> BlendMode.SRC_IN
            6 -> BlendMode.DST_IN
            7 -> BlendMode.SRC_OUT
            8 -> BlendMode.DST_OUT
            9 -> BlendMode.SRC_ATOP
            10 -> BlendMode.DST_ATOP
            11 -> BlendMode.XOR
            12 -> BlendMode.PLUS
            13 -> BlendMode.MODULATE
            else -> BlendMode.SRC_OVER
        }
        return BlendModeColorFilter(Color(color.toULong()).toArgb(), platformMode)
    }

    companion object {
        @JvmField
        val a = n_2()
    }
}
