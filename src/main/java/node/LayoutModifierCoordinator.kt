package node

import androidx.compose.ui.layout.LayoutModifier

/** The coordinator added to [layoutNode]'s wrap chain for one [layoutModifier] of its chain. */
class LayoutModifierCoordinator(
    val layoutNode: TreeNode,
    /** The modifier measured by this coordinator; replaced when its node is updated. */
    var layoutModifier: LayoutModifier,
) : Coordinator()
