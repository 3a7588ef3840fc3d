package node

import h0.k
import tracking.NodeTracker
import androidx.compose.ui.Modifier
/**
 * State of one diff of a modifier chain (driven by `kotlin.jvm.internal.k.m`): the old
 * ([before]) and new ([after]) element lists from [offset] on, and [current], the node after
 * which the next change happens (at start, the node just before the first diffed one).
 *
 * @param attached whether the chain is attached: inserted nodes are then attached at once
 */
class ChainDiffer(
    val tracker: NodeTracker,
    var current: k,
    val offset: Int,
    val before: Elements,
    val after: Elements,
    val attached: Boolean,
) {
    /** A list of modifier elements. */
    class Elements(val items: List<Modifier.Element>)

    /**
     * Whether old element [oldIndex] and new element [newIndex] (both relative to [offset]) can
     * share a node: they are equal or of the same class, so the node is kept and updated.
     */
    fun same(oldIndex: Int, newIndex: Int): Boolean {
        val old = before.items[offset + oldIndex]
        val new = after.items[offset + newIndex]
        return old == new || old.javaClass == new.javaClass
    }
}
