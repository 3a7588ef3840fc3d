/*
 * Checks four pieces of app code under Robolectric. ConfigFlagSupplier is tried by kind number:
 * each kind first reads its flag's default, then that flag's override, and kinds past the flag
 * list answer through get(). The same supplier serves as a ListPreference summary provider.
 * SessionWrapper is driven against a dynamic proxy that records every call it receives. BrushStyle
 * paints a Paint with its brush and alpha.
 */
package app

import android.os.Bundle
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.*
import androidx.preference.ListPreference
import app.brush.BrushStyle
import app.flags.*
import app.session.SessionWrapper
import com.google.android.gms.internal.measurement.*
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class FlagsTest {
    @Test
    fun eachFlagKindReadsItsDefaultUntilAnOverrideIsSet() {
        // A flag's position in this list is the kind number given to ConfigFlagSupplier, so
        // reordering the list pairs kinds with the wrong flags.
        val flags = listOf(J3_2.a, f3.B, o4.a, m3_2.a, f3.e, f3.d, f3.J, f3.I, f3.g, f3.c0, f3.j, f3.x, f3.f,
            n4_2.a, G4_2.a, E3_2.b, f3.P, F4_2.d, F4_2.a, i4_2.a, f3.X, u4.h)
        flags.forEachIndexed { kind, flag ->
            val f = flag as MeasurementFlag<Any>
            // Kinds 5, 16 and 20 narrow their Long flag to an Int.
            fun expected(v: Any) = if (kind in setOf(5, 16, 20)) (v as Long).toInt() else v
            assertEquals(expected(f.default), ConfigFlagSupplier(kind).zza())
            // A Boolean is flipped, a Long is set above Int range and a string is made unique per
            // kind. For the narrowing kinds, expected() turns 4294967301 into its low 32 bits, 5,
            // so a supplier that clamped rather than truncated would fail here.
            f.override = when (val d = f.default) { is Boolean -> !d; is Long -> 4294967301L; else -> "on$kind" }
            assertEquals("kind $kind", expected(f.override!!), ConfigFlagSupplier(kind).zza())
            // Clearing the override lets later kinds and tests read the default again.
            f.override = null
        }
        // Kind 24 answers a fixed string through get(), and kind 0 answers an s3.b_2 instance.
        assertEquals("com.google.android.datatransport.events", ConfigFlagSupplier(24).get())
        assertTrue(ConfigFlagSupplier(0).get() is s3.b_2)
    }

    @Test
    fun listSummaryIsTheEntryOrNotSet() {
        val pref = ListPreference(getApplication()).apply {
            entries = arrayOf("Easy"); entryValues = arrayOf("e"); setSummaryProvider(ConfigFlagSupplier(0))
        }
        // The summary is read before any value is chosen, so it must be the fallback text.
        val unset = pref.summary.toString()
        pref.value = "e"
        assertEquals(listOf("Not set", "Easy"), listOf(unset, pref.summary.toString()))
    }

    @Test
    fun everySessionCallReachesTheDelegateWithItsArgumentsAndAnswer() {
        val calls = mutableListOf<String>()
        // The proxy logs each call as its method name followed by its argument list. It answers by
        // return type: 3 for Int, 4L for Long, the method name for String, a list holding the last
        // argument, or a map from the first argument to the last; any other type gets null.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionApi::class.java)) { _, m, a ->
            calls += m.name + a.orEmpty().toList()
            mapOf(Int::class.java to 3, Long::class.java to 4L, String::class.java to m.name,
                List::class.java to listOf(a?.last()), Map::class.java to mapOf(a?.first() to a?.last()))[m.returnType]
        } as SessionApi
        val b = Bundle()
        val s = SessionWrapper(api)
        s.sendBundle("e", b, "o"); s.submit("u"); s.forwardBundle("f", b, "g"); s.applyBundle(b); s.discard("d")
        // Each expected answer is exactly what the proxy returns, so the wrapper has to pass
        // answers through unchanged, properties included.
        assertEquals(listOf(listOf("n"), mapOf("o" to true), 3, "getSourcegetTargetgetScopegetChannel", 4L),
            listOf(s.queryList("o", "n"), s.queryMap("o", "n", true), s.countFor("c"), s.source + s.target + s.scope + s.channel, s.nextLong()))
        // The log fixes both the order of the calls and their exact arguments, so a wrapper that
        // drops, repeats or reorders a call fails.
        assertEquals("sendBundle[e, $b, o] submit[u] forwardBundle[f, $b, g] applyBundle[$b] discard[d] queryList[o, n] " +
            "queryMap[o, n, true] countFor[c] getSource[] getTarget[] getScope[] getChannel[] nextLong[]", calls.joinToString(" "))
    }

    @Test
    fun brushStylePaintsWithItsBrushAndAlphaOnASolidColourAndAGradient() {
        // A one-colour gradient and a two-colour gradient both go through the same painting path.
        for (colours in listOf(listOf(Color.Red, Color.Red), listOf(Color.Red, Color.Blue))) {
            val style = BrushStyle(Brush.verticalGradient(colours) as ShaderBrush, 0.4f)
            // style.a() is passed as the alpha, so the expected paint alpha of 0.4 is the second
            // argument given to BrushStyle.
            val paint = Paint().also { style.c().applyTo(Size(8f, 8f), it, style.a()) }
            assertEquals(listOf(0.4f, true, Color.Unspecified), listOf(paint.alpha, paint.shader != null, Color(style.b().toULong())))
        }
    }
}
