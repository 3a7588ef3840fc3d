package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background and click modifiers of the compiled code. */
object a_2 {
    /** Painted with the packed colour [color] in [shape]. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Runs [onClick] when clicked; a bit of [defaults] set means that argument takes its default (1 enabled). */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 == 0) enabled else true, onClick = onClick)
}
