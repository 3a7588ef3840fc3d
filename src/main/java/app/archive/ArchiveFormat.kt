package app.archive

import java.io.IOException
import okio.BufferedSource
import okio.Path

/** Reads the central directory of a zip archive. */
object ArchiveFormat {
    private const val CENTRAL_FILE_HEADER = 0x02014b50
    private const val MAX_32 = 0xffffffffL

    /** [value] as "0x…" hexadecimal. */
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads the central directory file header at [source]'s position, leaving it at the next one. */
    fun readEntry(source: BufferedSource): ArchiveEntry {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER) {
            throw IOException("bad zip: expected " + hex(CENTRAL_FILE_HEADER) + " but was " + hex(signature))
        }
        // Versions made by and needed, flags, method, time, date and CRC-32.
        source.skip(16L)
        var compressedSize = source.readIntLe().toLong() and MAX_32
        var size = source.readIntLe().toLong() and MAX_32
        val nameLength = source.readShortLe().toLong() and 0xffff
        var extraLeft = source.readShortLe().toLong() and 0xffff
        val commentLength = source.readShortLe().toLong() and 0xffff
        // Disk number and internal and external attributes.
        source.skip(8L)
        var offset = source.readIntLe().toLong() and MAX_32
        val name = source.readUtf8(nameLength)
        while (extraLeft > 0L) {
            val id = source.readShortLe().toInt() and 0xffff
            var length = source.readShortLe().toLong() and 0xffff
            extraLeft -= 4L + length
            // The zip64 field holds, in order, each 32-bit value that is all ones.
            if (id == 1) {
                if (size == MAX_32) size = source.readLongLe().also { length -= 8L }
                if (compressedSize == MAX_32) compressedSize = source.readLongLe().also { length -= 8L }
                if (offset == MAX_32) offset = source.readLongLe().also { length -= 8L }
            }
            source.skip(length)
        }
        source.skip(commentLength)
        return ArchiveEntry(ArchiveRoots.ROOT / name, offset)
    }

    /** The entries by path, each entry's missing parent directories added. */
    fun buildIndex(entries: List<ArchiveEntry>): Map<Path, ArchiveEntry> {
        val index = mutableMapOf(ArchiveRoots.ROOT to ArchiveEntry(ArchiveRoots.ROOT, -1L))
        for (entry in entries.sortedBy { it.canonicalPath }) {
            if (index.putIfAbsent(entry.canonicalPath, entry) != null) continue
            var parent = entry.canonicalPath.parent
            while (parent != null && parent !in index) {
                index[parent] = ArchiveEntry(parent, -1L)
                parent = parent.parent
            }
        }
        return index
    }
}
