/*
 * Suspend function object that scrolls the pager, with animation, to the page index held in
 * selectedPage when it is invoked; the passed scope is unused.
 */
package app.calendar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class DelayedCallCoroutine(
    private val pagerState: PagerState,
    private val selectedPage: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads intValue at call time, so later changes to selectedPage need another invocation.
        pagerState.animateScrollToPage(selectedPage.intValue)
    }
}
