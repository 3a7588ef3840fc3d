package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection

/** Padding and ratio helpers of the compiled code (sizes in dp). */
object a_2 {
    /** The start padding of [padding] in dp for [layoutDirection]. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    /** The end padding of [padding] in dp for [layoutDirection]. */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** The same padding on every side. */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Padding per side; a bit of [defaults] set means that side gets none (1 start, 2 top, 4 end, 8 bottom). */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 == 0) start.dp else 0.dp,
            top = if (defaults and 2 == 0) top.dp else 0.dp,
            end = if (defaults and 4 == 0) end.dp else 0.dp,
            bottom = if (defaults and 8 == 0) bottom.dp else 0.dp
        )

    /** The padding of [padding] (a scaffold's inner padding). */
    @JvmStatic
    fun f(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** The width-to-height ratio of the content. */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
