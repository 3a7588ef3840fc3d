package D

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import runtime.GroupComposer

/**
 * The items of a lazy layout in the compiled form (a count, b key, c index of a key, d content
 * type, e compose an item with the adapter); the library's LazyLayout uses it as its item provider.
 */
@OptIn(ExperimentalFoundationApi::class)
interface E_2 : LazyLayoutItemProvider {
    fun a(): Int

    fun b(index: Int): Any?

    fun c(key: Any?): Int

    fun d(index: Int): Any?

    fun e(index: Int, key: Any?, composer: GroupComposer, changed: Int)

    override val itemCount: Int get() = a()

    override fun getKey(index: Int): Any = b(index) ?: index

    override fun getIndex(key: Any): Int = c(key)

    override fun getContentType(index: Int): Any? = d(index)

    @Composable
    override fun Item(index: Int, key: Any) = e(index, key, GroupComposer(currentComposer), 0)
}
