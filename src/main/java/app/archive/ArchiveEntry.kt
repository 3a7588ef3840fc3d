package app.archive

import okio.Path

/** One entry of a zip archive: its [canonicalPath] and the [offset] of its local header. */
class ArchiveEntry(val canonicalPath: Path, val offset: Long)
