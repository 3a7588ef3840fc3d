/*
 * Exposes a zip archive as a read-only file system filtered by an index. Every lookup resolves the
 * path against ArchiveRoots.ROOT, normalises it and checks it against the index keys. Paths not in
 * the index behave as missing. Metadata and listOrNull answer them with null, while list and the
 * open methods throw FileNotFoundException. Listings are filtered the same way, so hidden children
 * never show.
 */
package app.files

import app.archive.ArchiveEntry
import app.archive.ArchiveRoots
import java.io.FileNotFoundException
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Source
import okio.openZip

/**
 * The zip archive at [zipPath] as a read-only file system (okio's own zip file system) that shows
 * only the paths in [index].
 */
class ArchiveStore(val zipPath: Path, fileSystem: FileSystem, private val index: Map<Path, ArchiveEntry>) :
    ForwardingFileSystem(fileSystem.openZip(zipPath)) {

    /**
     * Normalising collapses "." and ".." segments before the lookup, so index keys must already be
     * in that resolved, normalised form to match.
     */
    private fun shown(path: Path) = ArchiveRoots.ROOT.resolve(path, normalize = true) in index

    private fun require(path: Path) = if (shown(path)) path else throw FileNotFoundException("not found: $path")

    override fun metadataOrNull(path: Path): FileMetadata? = if (shown(path)) super.metadataOrNull(path) else null

    /**
     * The directory itself must be indexed, or this throws; its entries are then filtered, so an
     * unindexed child is omitted rather than reported.
     */
    override fun list(dir: Path): List<Path> = super.list(require(dir)).filter(::shown)

    override fun listOrNull(dir: Path): List<Path>? = if (shown(dir)) super.listOrNull(dir)?.filter(::shown) else null

    override fun openReadOnly(file: Path): FileHandle = super.openReadOnly(require(file))

    override fun source(file: Path): Source = super.source(require(file))
}
