package E

import androidx.compose.foundation.pager.PagerState

/**
 * A pager's state as the compiled code reads it: j() is the current page and N.b() whether a scroll
 * is in progress.
 */
abstract class N(currentPage: Int) : PagerState(currentPage) {
    @JvmField
    val N: Scrolling = Scrolling(this)

    fun j(): Int = currentPage

    /** Whether the pager scrolls (b). */
    class Scrolling(private val pager: PagerState) {
        fun b(): Boolean = pager.isScrollInProgress
    }
}
