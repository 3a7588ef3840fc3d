package O0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text-style helpers of the compiled code. */
object D_2 {
    /**
     * The style copied with another font weight (TextStyle.copy); the other arguments take the
     * style's own values, as the compiled calls' [defaults] ask (bit 4 clear: the weight is given).
     */
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, textDecoration: Any?, fontFamily: Any?, defaults: Int
    ): TextStyle = if (defaults and 4 == 0) style.copy(fontWeight = fontWeight) else style
}
