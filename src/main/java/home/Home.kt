package home

import lambda.ComposableBlock
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.res.stringResource
import com.zendetor.kukusudoku.R
import kotlinx.coroutines.CoroutineScope
import pager.TabPagerState
import kotlin.coroutines.Continuation
import androidx.compose.runtime.internal.ComposableLambda
import runtime.GroupComposer

object HomeContent {
    /** The home screen's title: the app's name. */
    @JvmField
    val title = ComposableBlock(-1013528851, HomeTitle(), false)
}

private class HomeTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = GroupComposer(composer).compose { Text(stringResource(R.string.app_name)) }
}

object HomeLambdas {
    /** What a back press does while the home screen's back handler is composed; by default nothing. */
    @JvmField
    var onBack: () -> Unit = {}

    /** The tab selected at first. */
    @JvmField
    val initialTab: () -> Any? = { mutableIntStateOf(0) }
}

/** Scrolls the pager to the selected tab. */
class ScrollToTabEffect(private val pagerState: TabPagerState, private val selected: MutableIntState, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerState.state.animateScrollToPage(selected.intValue)
}

/** Selects the tab of the page the pager settled on. */
class SyncTabEffect(private val pagerState: TabPagerState, private val selected: MutableIntState, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!pagerState.state.isScrollInProgress) selected.intValue = pagerState.state.currentPage
    }
}
