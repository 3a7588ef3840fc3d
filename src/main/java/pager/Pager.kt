package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calendar.TabItem
import runtime.GroupComposer

/** The number of pages: one per tab. */
class PageCountProvider(private val tabs: List<TabItem>, @JvmField val kind: Int) : () -> Int {
    override fun invoke(): Int = tabs.size
}

object PagerDefaults {
    /** The space between pages. */
    val spacing: Dp = 0.dp
}

/** Makes the pager state of the home screen. */
class PagerStateFactory(private val initialPage: Int, private val offset: Float, private val pageCount: () -> Int) : () -> TabPagerState {
    override fun invoke() = TabPagerState(initialPage, offset, pageCount)
}

/**
 * The state of the home screen's pager: [state] is the pager's own, whose page count comes from
 * [pageCount] (set on each composition).
 */
class TabPagerState(initialPage: Int, offset: Float, pageCount: () -> Int) {
    @JvmField
    val pageCount = V.d0_2(pageCount)

    val state: PagerState = object : PagerState(initialPage, offset) {
        override val pageCount: Int
            @Suppress("UNCHECKED_CAST")
            get() = (this@TabPagerState.pageCount.value as () -> Int)()
    }

    /** Whether the pager is being scrolled. */
    val scrollState = ScrollState()

    fun currentPage(): Int = state.currentPage

    inner class ScrollState {
        fun isInProgress(): Boolean = state.isScrollInProgress
    }

    companion object {
        /** Saves the page and its offset; the page count is set again by the screen. */
        @JvmField
        val SAVER: Saver<TabPagerState, *> = listSaver(
            save = { listOf(it.state.currentPage, it.state.currentPageOffsetFraction) },
            restore = { TabPagerState(it[0] as Int, it[1] as Float) { 0 } }
        )
    }
}

/** The tabs of the home screen: one per item, [selected] marked; a tap selects it. */
class TabRowContent(private val tabs: List<TabItem>, @JvmField val kind: Int, private val selected: MutableIntState) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        GroupComposer(composer).compose {
            tabs.forEachIndexed { index, tab ->
                val isSelected = selected.intValue == index
                Tab(
                    selected = isSelected,
                    onClick = { selected.intValue = index },
                    text = { Text(tab.title) },
                    icon = { Icon(if (isSelected) tab.selectedIcon else tab.unSelectedItem, contentDescription = tab.title) }
                )
            }
        }
    }
}
