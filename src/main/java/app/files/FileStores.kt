package app.files

import okio.FileSystem

/** The file systems archives are read from. */
object FileStores {
    /** The host's own file system. */
    val SYSTEM: FileSystem = FileSystem.SYSTEM
}
