package app.nodes

import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidatePlacement
import app.modifiers.ModifierNode

/**
 * Asks Compose to measure, place or draw a node again. A node not attached to a layout has nothing
 * to redo (it is measured and drawn afresh when attached), so it is left alone.
 */
object NodeInvalidation {
    fun invalidateMeasurement(node: ModifierNode) {
        if (node.isAttached) node.invalidateMeasurement()
    }

    fun invalidatePlacement(node: ModifierNode) {
        if (node.isAttached) node.invalidatePlacement()
    }

    fun invalidateDraw(node: ModifierNode) {
        if (node.isAttached) node.invalidateDraw()
    }
}
