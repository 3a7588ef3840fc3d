package h0

import A0.PointerChange
import androidx.compose.ui.Modifier
import node.Coordinator

/**
 * A node of a modifier chain. As a pointer-input node it gets the changes of the pointers whose
 * path passes through it, once in the main pass and once in the final pass.
 *
 * Nodes form a doubly linked chain from an outer head ([parent] null) to an inner tail ([child]
 * null). A node made from a modifier element keeps that [element] and its [kinds] bits
 * (see `node.NodeKinds`); [coordinator] is the layout coordinator the node measures through.
 */
open class k {
    open fun onPointerEvent(changes: List<PointerChange>, pass: Int) {}

    /** The next node towards the head of the chain, null for the head. */
    var parent: k? = null

    /** The next node towards the tail of the chain, null for the tail. */
    var child: k? = null

    /** The modifier element this node was made from; null for sentinels and hand-made nodes. */
    var element: Modifier.Element? = null

    /** Bit set of the node's capabilities (`node.NodeKinds.LAYOUT`, ...). */
    var kinds: Int = 0

    /** The coordinator this node is laid out through; null while the node is detached. */
    var coordinator: Coordinator? = null
        private set

    /** True between [markAttached] and [runDetach]. */
    var isAttached: Boolean = false
        private set

    /** Set on a node inserted into a detached chain: it must be invalidated once attached. */
    var pendingInvalidation: Boolean = false

    /** The chain's names for [kinds] (G), [parent] (I) and [child] (J). */
    val G: Int get() = kinds

    val I: k? get() = parent

    val J: k? get() = child

    /** The kinds of this node and of every node after it towards the tail. */
    val H: Int get() = kinds or (child?.H ?: 0)

    /** Makes [coordinator] the one this node is laid out through. */
    fun updateCoordinator(coordinator: Coordinator?) {
        this.coordinator = coordinator
    }

    /** Marks the node attached; attaching twice is an error. */
    fun markAttached() {
        check(!isAttached) { "node is already attached" }
        isAttached = true
    }

    /** Runs the attach callback of a node marked attached. */
    fun runAttach() {
        check(isAttached) { "runAttach on a node that is not attached" }
        onAttach()
    }

    /** Runs the detach callback, then marks the node detached and drops its coordinator. */
    fun runDetach() {
        check(isAttached) { "runDetach on a node that is not attached" }
        onDetach()
        isAttached = false
        coordinator = null
    }

    /** Called once the node is attached to a laid-out chain. */
    open fun onAttach() {}

    /** Called before the node leaves an attached chain. */
    open fun onDetach() {}

    companion object {
        const val PASS_MAIN = 0
        const val PASS_FINAL = 1
    }
}
