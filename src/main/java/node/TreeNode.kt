package node

/**
 * A node of the layout tree that owns a modifier chain. Its [innerCoordinator] measures the
 * node itself; [outerCoordinator] is the outermost coordinator of its wrap chain (the inner one
 * while the chain holds no layout modifier).
 */
class TreeNode {
    /** Coordinator of the node's own content, innermost in the wrap chain. */
    val innerCoordinator: Coordinator = Coordinator()

    /** Outermost coordinator, kept up to date by `tracking.NodeTracker`. */
    var outerCoordinator: Coordinator = innerCoordinator
}
