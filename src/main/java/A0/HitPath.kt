package A0

import androidx.collection.LongSparseArray
import E0.r_2
import h0.k
import s.A_2

/** The change of one pointer in an event: its id, its position and whether it is still down. */
data class PointerChange(val id: Long, val position: Long, val pressed: Boolean)

/** A pointer event as the hit path dispatches it: c holds the changes by pointer id. */
class c_2(@JvmField val c: LongSparseArray<PointerChange>)

/** The children of a hit-path parent, in order: G is the count, E the backing array, e adds one. */
class NodeVector {
    @JvmField var E: Array<Any?> = arrayOfNulls(16)
    @JvmField var G: Int = 0

    fun e(node: g_2) {
        if (G == E.size) E = E.copyOf(G * 2)
        E[G++] = node
    }

    fun removeAt(index: Int) {
        System.arraycopy(E, index + 1, E, index, G - index - 1)
        E[--G] = null
    }
}

/** The ids of the pointers whose path passes through a node; a adds one. */
class PointerIds {
    private val ids = ArrayList<Long>()

    fun a(id: Long) {
        if (id !in ids) ids.add(id)
    }

    operator fun contains(id: Long) = id in ids

    fun remove(id: Long) = ids.remove(id)

    fun isEmpty() = ids.isEmpty()
}

/** A parent in the pointers' hit paths: the root ([kind] 0) or a node. a holds its children. */
open class h_2(@JvmField val kind: Int) {
    @JvmField
    val a = NodeVector()

    /** Prepares the children for [event]; true when some of them has changes to dispatch. */
    open fun a(changes: LongSparseArray<PointerChange>, coordinates: r_2, event: c_2, isInScope: Boolean): Boolean {
        if (!coordinates.isAttached) return false
        var changed = false
        for (i in 0 until a.G) changed = (a.E[i] as g_2).a(changes, coordinates, event, isInScope) || changed
        return changed
    }

    /** After [event]: the children forget the pointers that went up, and a child left with none goes. */
    open fun c(event: c_2) {
        for (i in a.G - 1 downTo 0) {
            val child = a.E[i] as g_2
            child.c(event)
            if (child.c.isEmpty()) a.removeAt(i)
        }
    }
}

/** A node of a hit path, over the pointer-input node b. h marks a node that the latest path reached. */
class g_2(@JvmField val b: k) : h_2(1) {
    @JvmField
    var h: Boolean = false

    @JvmField
    val c = PointerIds()

    private val relevant = ArrayList<PointerChange>()

    override fun a(changes: LongSparseArray<PointerChange>, coordinates: r_2, event: c_2, isInScope: Boolean): Boolean {
        relevant.clear()
        for (index in 0 until changes.size()) {
            val change = changes.valueAt(index)
            if (change.id in c) relevant.add(change)
        }
        val childrenChanged = super.a(changes, coordinates, event, isInScope)
        return relevant.isNotEmpty() || childrenChanged
    }

    /** Main pass: the node sees its pointers' changes before its children do. */
    fun h(event: c_2, isInScope: Boolean): Boolean {
        if (relevant.isEmpty() || !isInScope) return false
        b.onPointerEvent(relevant.toList(), k.PASS_MAIN)
        for (i in 0 until a.G) (a.E[i] as g_2).h(event, isInScope)
        return true
    }

    /** Final pass: the children first, then the node. */
    fun g(event: c_2): Boolean {
        if (relevant.isEmpty()) return false
        for (i in 0 until a.G) (a.E[i] as g_2).g(event)
        b.onPointerEvent(relevant.toList(), k.PASS_FINAL)
        return true
    }

    /** Forgets [pointerId] here unless this node is on that pointer's path [hitNodes]; the children likewise. */
    fun i(pointerId: Long, hitNodes: A_2) {
        if (pointerId in c && this !in hitNodes) c.remove(pointerId)
        for (index in 0 until a.G) (a.E[index] as g_2).i(pointerId, hitNodes)
    }

    override fun c(event: c_2) {
        super.c(event)
        for (index in 0 until event.c.size()) {
            val change = event.c.valueAt(index)
            if (!change.pressed) c.remove(change.id)
        }
        h = false
        relevant.clear()
    }
}
