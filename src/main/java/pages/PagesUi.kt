/*
 * Supplies the outlined and filled star icons and a horizontal pager for the home screen's tabbed
 * pages. horizontalPager reads only three of its arguments: the PagerState inside the
 * TabPagerState, the modifier and the page content. Its page count therefore comes from the
 * provider that TabPagerState holds.
 */
package pages

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import pager.TabPagerState
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.GroupComposer
object PagesUi {
    @JvmStatic
    fun outlinedIcon(): ImageVector = Icons.Outlined.Star

    @JvmStatic
    fun filledIcon(): ImageVector = Icons.Filled.Star

    /**
     * A horizontal pager over [state] whose pages [pageContent] draws (page scope, page). The
     * other arguments are the library pager's and take its defaults.
     */
    @JvmStatic
    fun horizontalPager(
        pageSpacing: Float, beyondViewportPageCount: Int, key: Int, changed: Int, contentPadding: Any?, state: TabPagerState,
        pageSize: Any?, composer: GroupComposer, pageContent: ComposableLambda, flingBehavior: Any?, modifier: Modifier?, verticalAlignment: Any?,
        pageKey: Any?, nestedScroll: Any?, snapPosition: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean
    ) {
        composer.compose {
            // A null modifier becomes a plain Modifier. For each page, pageContent gets the
            // pager's page scope, the page index, the current composer and changed flags of 0.
            HorizontalPager(state = state.state, modifier = modifier ?: Modifier) { page ->
                pageContent.invoke(this, page, currentComposer, 0)
            }
        }
    }
}
