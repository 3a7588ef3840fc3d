package tracking

import h0.k
import node.Coordinator
import node.LayoutModifierCoordinator
import node.NodeInvalidator
import node.NodeKinds
import node.TreeNode
import androidx.compose.ui.Modifier
/**
 * The modifier chain of [owner]: sentinel [head] and [tail] nodes with the element nodes between
 * them. The tail lays out through the owner's inner coordinator.
 */
class NodeTracker(val owner: TreeNode) {
    /** Outermost sentinel; never holds an element. */
    val head: k = k()

    /** Innermost sentinel; its coordinator is the owner's inner coordinator. */
    val tail: k = k()

    init {
        head.child = tail
        tail.parent = head
        tail.updateCoordinator(owner.innerCoordinator)
    }

    companion object {
        /**
         * Places [coordinator] right below the nearest layout node above [node]: [node] and the
         * nodes up to that layout node that have no coordinator of their own now use it, and
         * that layout node's coordinator wraps it. With no layout node above, [coordinator]
         * becomes the owner's outermost coordinator.
         */
        @JvmStatic
        fun coordinatorChanged(tracker: NodeTracker, node: k, coordinator: Coordinator) {
            var n: k? = node
            while (n != null && n !== tracker.head) {
                val own = n.coordinator
                if ((n.kinds and NodeKinds.LAYOUT) == 0) {
                    n.updateCoordinator(coordinator)
                } else if (own !== coordinator) {
                    own?.wrapped = coordinator
                    return
                }
                n = n.parent
            }
            tracker.owner.outerCoordinator = coordinator
        }

        /** Unlinks [node] from its chain (detaching it first if attached); returns its parent. */
        @JvmStatic
        fun detach(node: k): k {
            if (node.isAttached) node.runDetach()
            val parent = checkNotNull(node.parent) { "cannot remove the head of a chain" }
            val child = node.child
            parent.child = child
            child?.parent = parent
            node.parent = null
            node.child = null
            return parent
        }

        /** Makes a node for [element] and links it as the child of [parent]; returns the node. */
        @JvmStatic
        fun createNode(element: Modifier.Element, parent: k): k {
            val node = k()
            node.element = element
            node.kinds = NodeKinds.kindsOf(element)
            val child = parent.child
            node.parent = parent
            node.child = child
            child?.parent = node
            parent.child = node
            return node
        }

        /**
         * Moves [node] from [old] to [new] (elements of the same class, so its kinds stay the
         * same), refreshes its layout coordinator, and invalidates it (or marks it for later
         * invalidation when detached).
         */
        @JvmStatic
        fun updateNode(old: Modifier.Element, new: Modifier.Element, node: k) {
            check(node.element == null || node.element == old) { "node does not hold $old" }
            node.element = new
            node.kinds = NodeKinds.kindsOf(new)
            val layoutModifier = NodeKinds.asLayoutModifier(node)
            val coordinator = node.coordinator
            if (layoutModifier != null && coordinator is LayoutModifierCoordinator) {
                coordinator.layoutModifier = layoutModifier
            }
            if (node.isAttached) NodeInvalidator.invalidate(node) else node.pendingInvalidation = true
        }
    }
}
