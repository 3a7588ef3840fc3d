package com.google.android.gms.internal.ads

/**
 * A zip archive's end of central directory record: the archive comment's length [c], the entry
 * count [a] and the central directory's offset [b].
 */
class z_2(val c: Int, val a: Long, val b: Long)
