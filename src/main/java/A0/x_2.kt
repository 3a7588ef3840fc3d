package A0

import app.ui.GridInternalsAccess

/**
 * The keys of the items of [content] near the first visible one ([range]), found by the library's
 * near-range key-index map.
 */
class x_2(range: IntRange, content: app.ui.i_2) : D.G_2 {
    private val map: Any = GridInternalsAccess.keyIndexMap(range, content)

    override fun b(index: Int): Any? = GridInternalsAccess.keyAt(map, index)

    override fun c(key: Any?): Int = GridInternalsAccess.indexOf(map, key)
}
