package u0

/** A vector path's vertical line to an absolute y. */
typealias A_2 = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
