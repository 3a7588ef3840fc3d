@file:OptIn(ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/**
 * The content of a lazy grid, as its item lambdas were declared ([content], the library's interval
 * content): A's a is the item count, B an item's key, z its content type.
 */
class i_2(@JvmField val content: LazyLayoutIntervalContent<*>) {
    /** The item count, as a. */
    class Count(@JvmField val a: Int)

    fun A(): Count = Count(content.itemCount)

    fun B(index: Int): Any? = content.getKey(index)

    fun z(index: Int): Any? = content.getContentType(index)

    override fun equals(other: Any?): Boolean = other is i_2 && other.content == content

    override fun hashCode(): Int = content.hashCode()

    companion object {
        /** The content the [block] declares, as LazyVerticalGrid's content lambda. */
        @JvmStatic
        fun of(block: LazyGridScope.() -> Unit): i_2 = i_2(GridInternals.gridContent(block))
    }
}

/** The library's lazy-grid helpers that code outside this package uses. */
object GridInternalsAccess {
    @JvmStatic
    fun keyIndexMap(range: IntRange, content: i_2): Any = GridInternals.keyIndexMap(range, content.content)

    @JvmStatic
    fun keyAt(map: Any, index: Int): Any? = GridInternals.keyAt(map, index)

    @JvmStatic
    fun indexOf(map: Any, key: Any?): Int = GridInternals.indexOf(map, key)

    @JvmStatic
    fun composeItem(content: i_2, index: Int, composer: androidx.compose.runtime.Composer) =
        GridInternals.composeItem(content.content, index, composer)
}
