package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size modifiers of the compiled-form composables: a fills the width, c the whole size; e sizes, g sets the width and
 * b the height of a modifier, in dp.
 */
object d_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun g(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
