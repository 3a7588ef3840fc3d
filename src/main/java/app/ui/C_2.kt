package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

/** A lazy grid's state. */
typealias C_2 = LazyGridState

/** The grid's scroll position: first visible item and its offset, and the range of items kept near it. */
val C_2.F: GridScrollPosition get() = GridScrollPosition(this)

/** The list of the grid's pinned items (kept composed while out of view), the library's LazyLayoutPinnedItemList. */
val C_2.S: Any get() = GridInternals.pinnedItems(this)

/** The scroll position of a lazy grid's [state]: a is the first visible item, b its offset, f the near range. */
class GridScrollPosition(private val state: LazyGridState) {
    fun a(): Int = state.firstVisibleItemIndex

    fun b(): Int = state.firstVisibleItemScrollOffset

    /** The range of items around the first visible one whose keys are looked up quickly, as a state. */
    @JvmField
    val f: V.W0_2 = V.W0_2 { GridInternals.nearestRange(state) }
}
