/*
 * Bundles many small zero-argument actions into one function class: the Int kind picks which
 * branch invoke runs, and captured holds the one object that branch casts and works on. The two
 * secondary constructors fix the kind at 8 or 9 and keep only their first argument. Most branches
 * are UI callbacks that flip a toggle, report drawing or open a share chooser, and return Unit.
 * Others compute a value, such as a packed version number, a serial descriptor, or class-path
 * roots found by reading zip central directories. A kind that does not match the captured type
 * fails only when invoke runs, with a ClassCastException, and any kind above 20 falls to the Flag
 * branch.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import app.activity.DrawnReporter
import app.adapters.SourceAdapter
import app.archive.ArchiveEntry
import app.archive.ArchiveFormat
import app.archive.ArchiveRoots
import app.buffers.Buffers
import app.buffers.readText
import app.builders.DescriptorBuilders
import app.cells.ColorCell
import app.descriptors.ContextDescriptor
import app.descriptors.DescriptorKind
import app.edit.Flag
import app.files.ArchiveStore
import app.files.FileStores
import app.filters.EntryFilter
import app.geometry.PackedSize
import app.graphics.ColorValues
import app.graphics.Surface
import app.graphics.SurfaceImpl
import app.images.SizedImage
import app.interop.HostedViewHolder
import app.lambdas.BuilderLambda
import app.layout.LayoutCache
import app.modifiers.ModifierNode
import app.naming.DescriptorNames
import app.nodes.NodeInvalidation
import app.paths.PathFactory
import app.runtime.ScopeOwner
import app.runtime.ScopeState
import app.toggle.ToggleHolder
import app.version.Version
import app.window.ExtensionsLoader
import com.google.android.gms.internal.ads.z_2
import com.zendetor.kukusudoku.MainActivity2
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.URI
import java.util.Collections
import kotlin.random.Random
import kotlinx.serialization.descriptors.elementNames
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.DataSource
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import com.zendetor.kukusudoku.R

class TaskLambda(val kind: Int, val captured: Any?) : () -> Any? {

    /**
     * The state argument is not stored; only owner is kept as captured.
     */
    constructor(owner: ScopeOwner, state: ScopeState) : this(8, owner)

    /**
     * The Long value is dropped; kind 9 later reads the content of the captured surface.
     */
    constructor(surface: Surface, value: Long) : this(9, surface)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val holder = captured as SwitchHolder
            // The listener gets the negated current state, and this branch does not write checked
            // itself.
            holder.listener.onCheckedChange(!holder.checked)
            Unit
        }
        1 -> {
            val node = captured as ModifierNode
            node.cachedValue = null
            // The cached value is cleared first, so the measurement, placement and draw passes
            // that follow cannot reuse it. The branch always returns true.
            NodeInvalidation.invalidateMeasurement(node)
            NodeInvalidation.invalidatePlacement(node)
            NodeInvalidation.invalidateDraw(node)
            true
        }
        2 -> {
            val extensionsLoader = captured as ExtensionsLoader
            // If either class or the method is missing, loadClass or getDeclaredMethod throws, and
            // the exception leaves invoke. The result is true only when the method returns exactly
            // WindowExtensions and is public.
            val providerClass = extensionsLoader.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            val getWindowExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass = extensionsLoader.loader.loadClass("androidx.window.extensions.WindowExtensions")
            getWindowExtensionsMethod.returnType == extensionsClass &&
                Modifier.isPublic(getWindowExtensionsMethod.modifiers)
        }
        3 -> SourceAdapter(captured as DataSource<Any, Any>)
        4 -> {
            val version = captured as Version
            // Packs the version as major shifted 64 bits, then minor shifted 32, then patch. For
            // example, 1.2.3 gives 18446744073709551616 + 8589934592 + 3 = 18446744082299486211.
            // Larger versions then compare higher while each part is non-negative.
            BigInteger.valueOf(version.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch.toLong()))
        }
        5 -> {
            val holder = captured as ToggleHolder
            // The cast fails if the stored value is not a Boolean.
            holder.visible.value = !(holder.visible.value as Boolean)
            Unit
        }
        6 -> {
            val owner = captured as PolymorphicSerializer<*>
            // The descriptor has no type-parameter descriptors, and is then wrapped with the
            // serializer's base class as its context.
            val descriptor = DescriptorBuilders.build(
                "kotlinx.serialization.Polymorphic",
                DescriptorKind.OPEN,
                arrayOf<SerialDescriptor>(),
                BuilderLambda(8, owner)
            )
            ContextDescriptor(descriptor, owner.baseClass as KClass<*>)
        }
        7 -> (captured as SerialDescriptor).let { DescriptorNames.compute(it, it.elementNames) }
        8 -> throw NullPointerException()
        9 -> (captured as SurfaceImpl).content
        10 -> {
            val image = captured as SizedImage
            // 9205357640488583168L marks an unspecified size
            if ((image.size.value as PackedSize).packed != 9205357640488583168L &&
                !PackedSize.isEmpty((image.size.value as PackedSize).packed)
            ) {
                (image.size.value as PackedSize).packed
                // When the size is specified and not empty, the result is the source bitmap;
                // otherwise it is null.
                image.source.bitmap
            } else {
                null
            }
        }
        11 -> (captured as LayoutCache).compute()
        12 -> {
            (captured as MainActivity2).viewModel.ready.updateState(null, true)
            Unit
        }
        13 -> {
            (captured as ComponentActivity).reportFullyDrawn()
            Unit
        }
        14 -> {
            (captured as DrawnReporter).report()
            Unit
        }
        15 -> {
            val cell = captured as ColorCell
            val current = cell.color
            val primary = ColorValues.primary
            // Alternates the cell between the primary and secondary colors in place.
            cell.color = if (ColorValues.same(current, primary)) ColorValues.secondary else primary
            Unit
        }
        16 -> {
            val cells = captured as SnapshotStateList<ColorCell>
            // Random.nextInt throws IllegalArgumentException when the list is empty, because the
            // bound must be positive.
            val index = Random.nextInt(cells.size)
            val cell = cells[index]
            val key = Random.nextInt()
            val primary = ColorValues.primary
            val color = if (ColorValues.same(cells[index].color, primary)) ColorValues.secondary else primary
            // Writes a copy with a fresh random key back through the list setter, so the snapshot
            // list records a change at that index.
            cells[index] = cell.copy(color, key)
            Unit
        }
        17 -> {
            val holder = captured as HostedViewHolder
            val view = holder.hostedView
            // The block receives the view read from the holder just before the call.
            holder.resetBlock.reset(view)
            Unit
        }
        18 -> {
            val loader = captured as ClassLoader
            // Directories on the class path
            val fileRoots = Collections.list(loader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") FileStores.SYSTEM to PathFactory.fromFile(File(url.toURI())) else null
            }
            // Jar files on the class path, found through their manifests
            val jarRoots = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val text = url.toString()
                // Only manifests inside jar files on the local file system are kept. For
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", dropping the first 4 characters and
                // cutting at the last "!" leaves "file:/a/b.jar".
                if (!text.startsWith("jar:file:")) return@mapNotNull null
                val bang = text.lastIndexOf("!")
                if (bang == -1) return@mapNotNull null
                val zipPath = PathFactory.fromFile(File(URI.create(text.substring(4, bang))))
                val fileSystem = FileStores.SYSTEM
                val archive = fileSystem.openReadOnly(zipPath).use { file ->
                    // Scan backwards for the end of central directory record
                    var scanOffset = file.size() - 22
                    if (scanOffset < 0L) throw IOException("not a zip: size=" + file.size())
                    // The comment length is a 16-bit field, so the record can start at most 65535
                    // bytes plus a little before the last possible position.
                    val stopOffset = maxOf(scanOffset - 65536L, 0L)
                    var commentLength = 0
                    lateinit var record: z_2
                    while (true) {
                        val source = Buffers.buffer(file.source(scanOffset))
                        try {
                            // This is the zip end of central directory signature. A mismatch moves
                            // the scan one byte earlier.
                            if (source.readIntLe() == 0x06054b50) {
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                // Multi-disk archives are rejected: this-disk and total counts
                                // must match and both disk numbers must be 0.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the central directory size, which is not needed here.
                                source.skip(4L)
                                val centralDirOffset = source.readIntLe().toLong() and 0xffffffffL
                                commentLength = source.readShortLe().toInt() and 0xffff
                                record = z_2(commentLength, entryCount, centralDirOffset)
                                // Consumes the archive comment, whose length is kept for the zip64
                                // record below.
                                source.readText(commentLength.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    // A zip64 locator, if present, precedes the end of central directory record
                    val locatorOffset = scanOffset - 20
                    // The zip64 end of central directory locator is 20 bytes long and sits
                    // directly before the record just found.
                    if (locatorOffset > 0L) {
                        Buffers.buffer(file.source(locatorOffset)).use { locator ->
                            if (locator.readIntLe() == 0x07064b50) {
                                val diskWithZip64Record = locator.readIntLe()
                                val zip64RecordOffset = locator.readLongLe()
                                // The total disk count must be 1.
                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Buffers.buffer(file.source(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 0x06064b50) {
                                        throw IOException(
                                            "bad zip: expected " + ArchiveFormat.hex(0x06064b50) +
                                                " but was " + ArchiveFormat.hex(signature)
                                        )
                                    }
                                    // Skips the record size and the two version fields.
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val diskWithCentralDir = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size again, leaving the 64-bit
                                    // directory offset.
                                    zip64.skip(8L)
                                    val centralDirOffset = zip64.readLongLe()
                                    // Replaces the 16-bit and 32-bit values with the zip64 entry
                                    // count and offset, keeping the comment length.
                                    record = z_2(commentLength, entryCount, centralDirOffset)
                                }
                            }
                        }
                    }

                    val centralDirOffset = record.b
                    val entries = ArrayList<ArchiveEntry>()
                    Buffers.buffer(file.source(centralDirOffset)).use { directory ->
                        for (index in 0L until record.a) {
                            val entry = ArchiveFormat.readEntry(directory)
                            // Every local header must lie before the central directory. An entry
                            // pointing into or past it aborts the whole archive.
                            if (entry.offset >= centralDirOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            if (EntryFilter.keep(entry.canonicalPath)) {
                                entries.add(entry)
                            }
                        }
                    }
                    // The store gets only the entries the filter kept, indexed, and is paired with
                    // the archive root below.
                    ArchiveStore(zipPath, fileSystem, ArchiveFormat.buildIndex(entries))
                }
                archive to ArchiveRoots.ROOT
            }
            // File-system class-path directories come first, then the opened jar archives.
            fileRoots + jarRoots
        }
        19 -> {
            val context = captured as Context
            // Starts a chooser with no title, sharing the resource text as plain text.
            // startActivity runs on the captured context.
            val string = context.getString(R.string.share_text)
            val intent = Intent()
            intent.action = "android.intent.action.SEND"
            intent.putExtra("android.intent.extra.TEXT", string)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, null))
            Unit
        }
        // Returns a fresh iterator each time invoke runs.
        20 -> (captured as Array<Any?>).iterator()
        else -> {
            (captured as Flag).isInserting = false
            Unit
        }
    }
}
