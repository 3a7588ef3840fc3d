package X

import androidx.compose.runtime.collection.MutableVector

/** A stack of chain nodes over the runtime's MutableVector, sized like [initial]; e pushes. */
class d_2(initial: Array<h0.k?>) {
    private val nodes = MutableVector<h0.k>(initial.size)

    fun e(node: h0.k) {
        nodes.add(node)
    }

    /** Takes the last node off, or null when empty. */
    fun pop(): h0.k? = if (nodes.size == 0) null else nodes.removeAt(nodes.size - 1)
}
