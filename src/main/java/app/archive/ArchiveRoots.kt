package app.archive

import okio.Path
import okio.Path.Companion.toPath

/** Where an archive's entries hang. */
object ArchiveRoots {
    /** The archive's root, "/". */
    val ROOT: Path = "/".toPath()
}
