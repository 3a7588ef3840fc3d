package s

import androidx.collection.LongSparseArray
import A0.PointerChange

/** A growing list of objects; a appends one. */
class A_2 {
    @JvmField
    val items = ArrayList<Any?>()

    fun a(element: Any?) {
        items.add(element)
    }

    operator fun contains(element: Any?): Boolean = items.any { it === element }
}

/** The layout constants of the hash maps below. */
object J_2 {
    /** Metadata of a map with no storage: the sentinel, then empty slots. */
    @JvmField
    val a: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    /** How many entries a table of this capacity takes before it grows (7/8 of it). */
    @JvmStatic
    fun c(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** The capacity of the form 2^n - 1 that holds n entries. */
    @JvmStatic
    fun f(n: Int): Int = if (n > 0) -1 ushr Integer.numberOfLeadingZeros(n) else 0
}

object o_2 {
    /** The keys of a map with no storage. */
    @JvmField
    val a = LongArray(0)
}

/**
 * A map from Long keys to objects, stored as an open-addressing table. Each slot has a control
 * byte in a: 0x80 empty, 0xFF the sentinel after the last slot, below 0x80 a full slot (seven bits
 * of the key's hash). b holds the keys, c the values, d is the capacity (slots), e the size, and f
 * how many more entries fit before the table grows.
 */
class w_2 {
    @JvmField var a: LongArray = J_2.a
    @JvmField var b: LongArray = o_2.a
    @JvmField var c: Array<Any?> = t.a_2.c
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0

    /** Gives the table room for [capacity] slots, all empty. */
    fun d(capacity: Int) {
        val slots = if (capacity > 0) maxOf(7, J_2.f(capacity)) else 0
        d = slots
        a = if (slots == 0) J_2.a else LongArray((slots + 1 + 7 + 7) shr 3).also {
            it.fill(ALL_EMPTY)
            val word = slots shr 3
            val shift = (slots and 7) shl 3
            it[word] = it[word] and (0xFFL shl shift).inv() or (0xFFL shl shift)
        }
        b = LongArray(slots)
        c = arrayOfNulls(slots)
        f = J_2.c(slots) - e
    }

    /** The value stored for [key], or null. */
    fun c(key: Long): Any? {
        val slot = find(key)
        return if (slot >= 0) c[slot] else null
    }

    /** Stores [value] for [key], replacing any earlier one. */
    fun e(key: Long, value: Any?) {
        var slot = find(key)
        if (slot < 0) {
            if (f == 0) grow()
            val hash = hash(key)
            slot = (hash ushr 7) % d
            while (control(slot) != EMPTY) slot = (slot + 1) % d
            setControl(slot, hash and 0x7F)
            e++
            f--
        }
        b[slot] = key
        c[slot] = value
    }

    private fun find(key: Long): Int {
        if (d == 0) return -1
        val hash = hash(key)
        var slot = (hash ushr 7) % d
        repeat(d) {
            val control = control(slot)
            if (control == EMPTY) return -1
            if (control == (hash and 0x7F) && b[slot] == key) return slot
            slot = (slot + 1) % d
        }
        return -1
    }

    private fun grow() {
        val keys = b
        val values = c
        val oldCapacity = d
        val full = (0 until oldCapacity).filter { control(it) < 0x80 }
        e = 0
        d(if (oldCapacity == 0) 7 else oldCapacity * 2 + 1)
        for (slot in full) e(keys[slot], values[slot])
    }

    private fun control(slot: Int): Int = ((a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF).toInt()

    private fun setControl(slot: Int, value: Int) {
        write(slot, value)
        if (slot < 7) write(d + 1 + slot, value)
    }

    private fun write(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        val word = index shr 3
        a[word] = a[word] and (0xFFL shl shift).inv() or (value.toLong() shl shift)
    }

    private fun hash(key: Long): Int {
        val h = (key xor (key ushr 32)).toInt() * -0x3361d2af
        return (h xor (h shl 16)) and Int.MAX_VALUE
    }

    private companion object {
        const val EMPTY = 0x80
        const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}
