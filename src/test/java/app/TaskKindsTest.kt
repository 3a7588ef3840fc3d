/*
 * Exercises TaskLambda, whose invocation runs the behaviour chosen by its kind number on the
 * captured object and returns that kind's result. The tests group the kinds by what they touch:
 * Compose state and holders, library adapters (window extensions, serialization descriptors,
 * paging, fully-drawn reporting, image sizing), classpath roots, a share chooser, and the main
 * activity. Some cases build TaskLambda from other argument pairs instead of a kind.
 * LazyActivityProvider is read by index for parts of the activity.
 */
package app

import android.content.Intent
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.createBitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.activity.*
import androidx.compose.runtime.*
import androidx.paging.PagingSource
import androidx.paging.PositionalDataSource
import app.activity.DrawnReporter
import app.cells.ColorCell
import app.edit.Flag
import app.files.ArchiveStore
import app.geometry.PackedSize
import app.graphics.*
import app.images.SizedImage
import app.interop.HostedViewHolder
import app.layout.LayoutCache
import app.modifiers.ModifierNode
import app.runtime.*
import app.tasks.*
import app.toggle.ToggleHolder
import app.version.Version
import app.window.ExtensionsLoader
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import app.ads.LazyActivityProvider
import com.zendetor.kukusudoku.AppRunner
import com.zendetor.kukusudoku.MainActivity2
import com.zendetor.kukusudoku.R
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import java.util.jar.*
import java.util.zip.ZipEntry
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath as p
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

private interface Ext
/**
 * getWindowExtensions returns null; the test class loader hands out this class for any name ending
 * in Provider.
 */
private class Provider { fun getWindowExtensions(): Ext? = null }

@RunWith(AppRunner::class)
class TaskKindsTest {
    /**
     * Builds the lambda for a kind and its captured value and invokes it at once, returning
     * whatever that kind yields.
     */
    private fun run(kind: Int, captured: Any?) = TaskLambda(kind, captured)()

    @Test
    fun stateKinds() {
        var told: Boolean? = null
        // With the switch at true, kind 0 reports false to the holder's callback.
        run(0, SwitchHolder(true) { told = it })
        val visible = mutableStateOf(true).also { run(5, ToggleHolder(it)) }
        // Kinds 15 and 16 swap colours: the single cell goes from primary to secondary, and the
        // list's cell goes from secondary to primary.
        val cell = ColorCell(ColorValues.primary, 1).also { run(15, it) }
        val cells = mutableStateListOf(ColorCell(ColorValues.secondary, 2)).also { run(16, it) }
        var reset: View? = null
        // Kind 17 hands the hosted view to the holder's reset callback.
        val view = View(getApplication()).also { run(17, HostedViewHolder(it) { v -> reset = v }) }
        val flag = Flag().apply { isInserting = true }.also { run(21, it) }
        assertEquals(listOf(false, false, ColorValues.secondary, ColorValues.primary, view, false),
            listOf(told, visible.value, cell.color, cells[0].color, reset, flag.isInserting))
        var n = 0
        // n counts how often the cache computes its value. Two runs of kind 11 both give 1, so the
        // second run must reuse the cached result instead of calling the lambda again.
        val cache = LayoutCache { ++n }
        // The SurfaceImpl form returns the surface's string, and kind 20 turns an array into an
        // iterator whose last element is 2.
        assertEquals(listOf(1, 1, "c", 2), listOf(run(11, cache), run(11, cache), TaskLambda(SurfaceImpl("c"), 0L)(),
            (run(20, arrayOf<Any?>(1, 2)) as Iterator<*>).asSequence().last()))
        // Built from empty ScopeOwner and ScopeState objects, the lambda throws
        // NullPointerException when invoked.
        assertThrows(NullPointerException::class.java) { TaskLambda(object : ScopeOwner {}, object : ScopeState {})() }
        val node = ModifierNode().apply { cachedValue = 9 }
        // Kind 1 returns true and clears the node's cached value from 9 to null.
        assertEquals(listOf(true, null), listOf(run(1, node), node.cachedValue))
    }

    @Test
    fun libraryKinds() {
        // The loader has a null parent, so only these two answers resolve names: Provider for
        // names ending in Provider and Ext for any other name. With this setup kind 2 yields true.
        assertEquals(true, run(2, ExtensionsLoader(object : ClassLoader(null) {
            override fun loadClass(name: String) = if (name.endsWith("Provider")) Provider::class.java else Ext::class.java
        })))
        assertEquals("18446744082299486211", run(4, Version(1, 2, 3)).toString())
        val real = PolymorphicSerializer(Any::class).descriptor
        // Kind 6 builds a descriptor that must match the serializer's own descriptor in serial
        // name, kind and element names.
        val built = run(6, PolymorphicSerializer(Any::class)) as SerialDescriptor
        assertEquals(listOf(real.serialName, real.kind, real.elementNames.toList()), listOf(built.serialName, built.kind, built.elementNames.toList()))
        // Kind 7 maps each element name of the descriptor to its index.
        assertEquals(mapOf("type" to 0, "value" to 1), run(7, built))

        // The source holds two items: the initial load returns them at position 0 out of a total
        // of 2, and every range load is empty.
        val data = object : PositionalDataSource<Any>() {
            override fun loadInitial(p: LoadInitialParams, c: LoadInitialCallback<Any>) = c.onResult(listOf("a", "b"), 0, 2)
            override fun loadRange(p: LoadRangeParams, c: LoadRangeCallback<Any>) = c.onResult(emptyList())
        }
        // Kind 3 wraps the positional source as a PagingSource, so a refresh with no key and load
        // size 2 gets both items.
        val paging = run(3, data) as PagingSource<Any, Any>
        val page = runBlocking { paging.load(PagingSource.LoadParams.Refresh(null, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("a", "b"), page.data)
        // Invalidating the wrapped source has to invalidate the PagingSource as well.
        data.invalidate()
        assertTrue(paging.invalid)

        var drawn = false
        // The executor runs each task inline, so the report callback fires during kind 14 itself
        // and drawn is already true on the next line.
        val reporter = FullyDrawnReporter({ it.run() }) { drawn = true }.also { run(14, DrawnReporter(it)) }
        assertTrue(drawn && reporter.isFullyDrawnReported)

        val image = BitmapDrawable(getApplication().resources, createBitmap(2, 2, ARGB_8888))
        // shown() packs the raw float bits of width w into the high 32 bits and of 3f into the low
        // 32 bits. Kind 10 gives null for the fixed packed value and for zero width, and gives the
        // bitmap once the width is 4.
        fun shown(w: Float, packed: Long = (w.toRawBits().toLong() shl 32) or 3f.toRawBits().toLong()) =
            run(10, SizedImage(mutableStateOf(PackedSize(packed)), image))
        assertEquals(listOf(null, null, image.bitmap), listOf(shown(0f, 0x7fc000007fc00000), shown(0f), shown(4f)))
    }

    @Test
    fun classpathRootsSkipClassesInJars() {
        val dir = Files.createTempDirectory("roots").toFile()
        val jar = File(dir, "r.jar")
        JarOutputStream(jar.outputStream(), Manifest()).use {
            // The jar holds one resource entry and one .class entry, both containing the text hi.
            for (name in listOf("a/res.txt", "A.class")) it.apply { putNextEntry(ZipEntry(name)); write("hi".toByteArray()) }
        }
        // Kind 18 turns each URL of the loader into a root: the directory becomes the system file
        // system paired with its path, and the jar becomes an archive store paired with its root.
        val roots = run(18, URLClassLoader(arrayOf(dir.toURI().toURL(), jar.toURI().toURL()), null)) as List<*>
        val (zip, root) = roots[1] as Pair<*, *>
        zip as ArchiveStore
        // The store can read the resource, has no metadata for A.class and lists only META-INF and
        // a at its root, so .class entries are left out of jar roots.
        assertEquals(listOf(FileSystem.SYSTEM to dir.toOkioPath(), "/".p(), "hi", null, listOf("/META-INF".p(), "/a".p())),
            listOf(roots[0], root, zip.read("a/res.txt".p()) { readUtf8() }, zip.metadataOrNull("A.class".p()), zip.list("/".p())))
    }

    @Test
    fun shareStartsAChooser() {
        // Kind 19 on a set-up activity starts an activity, and Robolectric records that intent so
        // it can be inspected.
        run(19, Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        val chooser = shadowOf(getApplication()).nextStartedActivity
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "text/plain", getApplication().getString(R.string.share_text)),
            listOf(chooser.action, send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun appKindsMarkTheActivityReadyAndFullyDrawn() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Kind 12 acts on the main activity; the checks below show its view model becomes ready.
        run(12, main)
        val reporter = LazyActivityProvider(main, 4)() as FullyDrawnReporter
        reporter.addReporter()
        // Adding and then removing a reporter brings the count back to zero, which lets the
        // reporter report fully drawn. Idling the main looper runs the posted work before the
        // check.
        reporter.removeReporter()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), listOf(main.viewModel.ready.value, main.fullyDrawnReporter.isFullyDrawnReported))
        // Indices 0 and 1 give the activity's view model store and default factory, 3 a
        // SavedStateViewModelFactory, 4 the fully-drawn reporter, and 5 the back dispatcher, whose
        // back press finishes the activity.
        assertEquals(listOf(main.viewModelStore, main.defaultViewModelProviderFactory), (0..1).map { LazyActivityProvider(main, it)() })
        assertTrue(LazyActivityProvider(main, 3)() is SavedStateViewModelFactory)
        (LazyActivityProvider(main, 5)() as OnBackPressedDispatcher).onBackPressed()
        assertTrue(main.isFinishing)
    }
}
