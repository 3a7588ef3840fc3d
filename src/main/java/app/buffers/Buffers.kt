package app.buffers

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Buffers okio sources, so that they read numbers and text. */
object Buffers {
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** Reads the next [byteCount] bytes as UTF-8 text. */
fun BufferedSource.readText(byteCount: Long): String = readUtf8(byteCount)
