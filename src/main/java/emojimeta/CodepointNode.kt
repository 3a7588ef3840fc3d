package emojimeta

import android.util.SparseArray

/** A trie node keyed by codepoint; the node reached by an emoji's last codepoint holds that emoji. */
class CodepointNode(defaultChildrenSize: Int = 1) {
    private val children = SparseArray<CodepointNode>(defaultChildrenSize)

    /** The emoji whose codepoint sequence ends at this node, or null. */
    var data: MetadataCodepoint? = null
        private set

    /** The child reached by codepoint, or null. */
    operator fun get(codepoint: Int): CodepointNode? = children.get(codepoint)

    /** Inserts the codepoints start..end (inclusive) of data below this node and stores data at the last one. */
    fun put(data: MetadataCodepoint, start: Int, end: Int) {
        val codepoint = data.codepointAt(start)
        val child = children.get(codepoint) ?: CodepointNode().also { children.put(codepoint, it) }
        if (end > start) child.put(data, start + 1, end) else child.data = data
    }
}
