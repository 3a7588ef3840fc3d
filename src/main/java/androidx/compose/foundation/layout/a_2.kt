package androidx.compose.foundation.layout

/** Padding helpers of the compiled-form composables. */
object a_2 {
    /** The start padding of [padding] in dp for [layoutDirection]. */
    @JvmStatic
    fun e(padding: A.O, layoutDirection: a1.j): Float = padding.calculateStartPadding(layoutDirection).value

    /** The end padding of [padding] in dp for [layoutDirection]. */
    @JvmStatic
    fun d(padding: A.O, layoutDirection: a1.j): Float = padding.calculateEndPadding(layoutDirection).value
}
