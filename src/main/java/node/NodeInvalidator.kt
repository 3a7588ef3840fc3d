package node

import h0.k

/** Invalidation of nodes that join an attached chain. */
object NodeInvalidator {
    /**
     * Requests a new measure and layout from the coordinator of the attached [node] and clears
     * its pending invalidation.
     */
    @JvmStatic
    fun invalidate(node: k) {
        check(node.isAttached) { "invalidate on a node that is not attached" }
        node.pendingInvalidation = false
        node.coordinator?.needsRelayout = true
    }
}
