package C

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy grid's content scope, as the compiled grid content receives it. */
class i_2(@JvmField val scope: LazyGridScope) {
    companion object {
        /** Adds [count] items, item i drawn by [itemContent] with (item scope, i). */
        @JvmStatic
        fun W(scope: i_2, count: Int, itemContent: ComposableLambda) {
            scope.scope.items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }
        }
    }
}
