package fonttable

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A flatbuffers table read in place: the little-endian buffer and the position of the table in it.
 * Fields are addressed by their vtable offset (4 for the first field, 6 for the second, and so on).
 */
class FontMetadataTable(buffer: ByteBuffer, val offset: Int) {
    private val bytes: ByteBuffer = buffer
    val buffer: Any get() = bytes

    companion object {
        /** The root table of a finished flatbuffer that starts at the buffer's position. */
        @JvmStatic
        fun fromRoot(buffer: ByteBuffer): FontMetadataTable {
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            return FontMetadataTable(buffer, buffer.getInt(buffer.position()) + buffer.position())
        }
    }

    /** The field's offset from the table start, or 0 when the field is absent (flatbuffers __offset). */
    fun getTableOffset(vtableOffset: Int): Int {
        val vtable = offset - bytes.getInt(offset)
        return if (vtableOffset < bytes.getShort(vtable)) bytes.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The number of elements of the vector field, 0 when it is absent. */
    fun vectorLength(vtableOffset: Int): Int {
        val field = getTableOffset(vtableOffset)
        if (field == 0) return 0
        val at = offset + field
        return bytes.getInt(at + bytes.getInt(at))
    }

    /** The buffer position of the first element of the vector field, which must be present. */
    fun vectorStart(vtableOffset: Int): Int {
        val at = offset + getTableOffset(vtableOffset)
        return at + bytes.getInt(at) + Int.SIZE_BYTES
    }

    /** The int at index of the vector field. */
    fun intAt(vtableOffset: Int, index: Int): Int = bytes.getInt(vectorStart(vtableOffset) + index * Int.SIZE_BYTES)

    /** The table at index of a vector-of-tables field, each element being a relative offset to its table. */
    fun tableAt(vtableOffset: Int, index: Int): FontMetadataTable {
        val element = vectorStart(vtableOffset) + index * Int.SIZE_BYTES
        return FontMetadataTable(bytes, element + bytes.getInt(element))
    }
}
