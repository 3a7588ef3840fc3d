package node

/**
 * A layout coordinator of a layout node. Coordinators form a wrap chain from the outermost
 * ([wrappedBy] null) to the node's inner coordinator ([wrapped] null); each layout modifier of
 * the node adds one coordinator to that chain.
 */
open class Coordinator {
    /** The coordinator outside this one, null for the outermost. */
    var wrappedBy: Coordinator? = null

    /** The coordinator inside this one, null for the inner coordinator. */
    var wrapped: Coordinator? = null

    /** Set when a node laid out through this coordinator asked for a new measure and layout. */
    var needsRelayout: Boolean = false
}
