package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutModifier
import h0.k

/** Capability bits of chain nodes, derived from the class of their element. */
object NodeKinds {
    /** Every node made from an element. */
    const val ANY = 1

    /** The node measures and places: it gets a coordinator of its own. */
    const val LAYOUT = 2

    /** Kind bits of a node made from [element]; equal for elements of the same class. */
    @JvmStatic
    fun kindsOf(element: Modifier.Element): Int =
        ANY or (if (element is LayoutModifier) LAYOUT else 0)

    /** The node's element as a layout modifier, or null when the node does not lay out. */
    @JvmStatic
    fun asLayoutModifier(node: k): LayoutModifier? =
        if ((node.kinds and LAYOUT) != 0) node.element as? LayoutModifier else null
}
