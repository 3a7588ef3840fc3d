package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import R.packTextUnit
import R.unpackTextUnit
import runtime.GroupComposer

/** Material text as the compiled code calls it. */
object Texts {
    /**
     * Text showing [text]. The arguments follow the library's Text; a bit of [defaults] set means that
     * argument takes its default (2 modifier, 4 colour, 8 font size, 0x20 font weight, 0x200
     * alignment, 0x800 overflow, 0x1000 soft wrap, 0x2000 max lines, 0x4000 min lines, 0x10000
     * style). Colours are packed Compose colours, the font size a packed text unit (see
     * [packTextUnit]), the alignment a TextAlignment.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: GroupComposer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and bit == 0
        composer.compose {
            Text(
                text,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                color = if (given(4)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(8)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(0x20)) fontWeight else null,
                textAlign = if (given(0x200) && textAlign != null) textAlign.toTextAlign() else null,
                overflow = if (given(0x800)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
                softWrap = if (given(0x1000)) softWrap else true,
                maxLines = if (given(0x2000)) maxLines else Int.MAX_VALUE,
                minLines = if (given(0x4000)) minLines else 1,
                style = if (given(0x10000) && style != null) style else LocalTextStyle.current
            )
        }
    }
}
