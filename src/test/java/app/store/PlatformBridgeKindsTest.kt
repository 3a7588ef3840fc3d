/*
 * Checks behaviors that sit behind different constructors of PlatformBridge. They cover writing
 * and clearing consent values across several SharedPreferences files, and sending pointer changes
 * along registered node paths. They also cover caching the locale list, keeping view models by key
 * in a ViewModelStore, and reporting changes from parent to child. The rest cover removing an
 * entry from a registry list, the text form of a request built from an Intent, and building a
 * value from supplier objects. Each test makes its own bridge, so the tests share nothing beyond
 * the Robolectric application.
 */
package app.store

import A0.PointerChange
import A0.c_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import androidx.collection.LongSparseArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import h0.k
import kotlin.jvm.internal.e_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PlatformBridgeKindsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun consentWriteStoresTypedValuesAndClearRemovesThem() {
        // The bridge records the keys it wrote in these preferences, under "written_values".
        val own = app.getSharedPreferences("consent", Context.MODE_PRIVATE)
        val store = Z3.f_2(own)
        val bridge = PlatformBridge(app, store, null, 8)
        // The JSON mixes an int, a string, a long beyond the int range, a double, a boolean, a
        // nested object and an empty key.
        val json = JSONObject().put("IABTCF_gdprApplies", 1).put("IABTCF_TCString", "CP").put("big", 5_000_000_000L)
            .put("ratio", 0.5).put("shown", true).put("nested", JSONObject()).put("", "x")
        // On "write", IABTCF_ keys land in the default preferences file (package name plus
        // "_preferences"). Other keys land in "user_messaging_platform", where the double 0.5 is
        // read back as a float.
        assertTrue(bridge.a(json, "write"))
        val iab = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals(1, iab.getInt("IABTCF_gdprApplies", 0))
        assertEquals("CP", iab.getString("IABTCF_TCString", null))
        val sdk = app.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE)
        assertEquals(5_000_000_000L, sdk.getLong("big", 0))
        assertEquals(0.5f, sdk.getFloat("ratio", 0f))
        assertTrue(sdk.getBoolean("shown", false))
        // Only the five stored keys are listed; the nested object and the empty key are absent.
        assertEquals(setOf("IABTCF_gdprApplies", "IABTCF_TCString", "big", "ratio", "shown"), own.getStringSet("written_values", null))

        // "clear" removes each listed key from whichever file holds it and passes over the empty
        // key. The gdprApplies value, not listed, stays.
        assertTrue(bridge.a(JSONObject().put("keys", org.json.JSONArray(listOf("IABTCF_TCString", "", "shown"))), "clear"))
        assertFalse(iab.contains("IABTCF_TCString"))
        assertFalse(sdk.contains("shown"))
        assertTrue(iab.contains("IABTCF_gdprApplies"))
        // An action other than "write" or "clear", here "read", returns false.
        assertFalse(bridge.a(json, "read"))
    }

    /**
     * Logs each call as the pointer ids, "@", then the pass number.
     */
    private class Recorder : k() {
        val passes = ArrayList<String>()
        override fun onPointerEvent(changes: List<PointerChange>, pass: Int) {
            passes += changes.joinToString { "${it.id}" } + "@" + pass
        }
    }

    /**
     * Changes are keyed by pointer id in a LongSparseArray.
     */
    private fun event(vararg changes: PointerChange) = c_2(LongSparseArray<PointerChange>().apply { changes.forEach { put(it.id, it) } })

    @Test
    fun pointerPathsDispatchToTheNodesTheyPassThrough() {
        var attached = true
        // isAttached reads the local attached flag, so the test can detach the nodes partway
        // through.
        val bridge = PlatformBridge(object : E0.r_2 { override val isAttached get() = attached })
        val (outer, inner, other) = List(3) { Recorder() }
        // Both pointers start out passing through outer.
        bridge.addPointerPath(1, listOf(outer, inner), false)
        bridge.addPointerPath(2, listOf(outer, other), false)
        // Pointer 1 now reaches only the outer node, so pruning drops it from the inner one.
        bridge.addPointerPath(1, listOf(outer), true)
        // Pointer 1 reaches outer in pass 0, then pass 1. The call returns true while some node
        // received the change.
        assertTrue(bridge.dispatchChanges(event(PointerChange(1, 0, true)), true))
        assertEquals(listOf("1@0", "1@1"), outer.passes)
        assertEquals(emptyList<String>(), inner.passes)
        assertEquals(emptyList<String>(), other.passes)

        // Main pass goes parent first, final pass child first; a lifted pointer leaves the path.
        assertTrue(bridge.dispatchChanges(event(PointerChange(2, 0, false)), true))
        assertEquals(listOf("2@0", "2@1"), other.passes)
        // The change just before removed pointer 2's path, so this dispatch reaches no node and
        // returns false.
        assertFalse(bridge.dispatchChanges(event(PointerChange(2, 0, true)), true))
        attached = false
        // Once the owner reports it is detached, dispatch returns false even for pointer 1.
        assertFalse(bridge.dispatchChanges(event(PointerChange(1, 0, true)), true))
    }

    @Test
    fun localesAreCachedPerPlatformList() {
        // The cache is keyed by the platform's current default LocaleList.
        val bridge = PlatformBridge()
        LocaleList.setDefault(LocaleList(Locale.FRANCE, Locale.US))
        val first = bridge.getCurrentLocales()
        assertEquals(listOf("fr-FR", "en-US"), first.map { it.toLanguageTag() })
        // The same list instance comes back while the default is unchanged. A new default yields a
        // new list.
        assertSame(first, bridge.getCurrentLocales())
        LocaleList.setDefault(LocaleList(Locale.GERMANY))
        assertEquals(listOf("de-DE"), bridge.getCurrentLocales().map { it.toLanguageTag() })
    }

    class First : ViewModel() {
        var cleared = false
        override fun onCleared() { cleared = true }
    }

    class Second : ViewModel()

    @Test
    fun viewModelsAreReusedByKeyAndReplacedByAnotherClass() {
        val keys = ArrayList<String?>()
        /**
         * The factory records VIEW_MODEL_KEY from the extras it is given and builds the view model
         * through its no-arg constructor.
         */
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                keys += extras[ViewModelProvider.VIEW_MODEL_KEY]
                return modelClass.getDeclaredConstructor().newInstance()
            }
        }
        val store = ViewModelStore()
        val bridge = PlatformBridge(store, factory, CreationExtras.Empty)
        val first = bridge.getViewModel(e_2(First::class.java), "k") as First
        /**
         * The same class under the same key is reused. A different class under "k" replaces it in
         * the store and clears the old one, and the factory ran twice, both times with key "k".
         */
        assertSame(first, bridge.getViewModel(e_2(First::class.java), "k"))
        val second = bridge.getViewModel(e_2(Second::class.java), "k")
        assertSame(second, store["k"])
        assertTrue(first.cleared)
        assertEquals(listOf("k", "k"), keys)
    }

    @Test
    fun smallerKindsDoTheirJobs() {
        val state = S0.t_2("regular")
        val parent = PlatformBridge(state, null)
        val child = PlatformBridge(S0.t_2("bold"), parent)
        // The child reports no change at first. Once the parent's state changes, both parent and
        // child report one.
        assertFalse(child.hasChanged())
        state.E = "italic"
        assertTrue(parent.hasChanged())
        assertTrue(child.hasChanged())

        val registry = e0.l_2()
        val keep: () -> Any? = { 1 }
        val drop: () -> Any? = { 2 }
        // The list under "key" holds two entries. g() with drop removes only drop, and with keep
        // removes the last entry, after which the key itself is gone.
        registry.c["key"] = mutableListOf(keep, drop)
        PlatformBridge(registry, "key", drop, 2).g()
        assertEquals(listOf<Any?>(keep), registry.c["key"])
        PlatformBridge(registry, "key", keep, 2).g()
        assertFalse(registry.c.containsKey("key"))

        // The text lists the uri and action when the Intent has them, and the mimetype alone when
        // only a type is set.
        assertEquals("NavDeepLinkRequest{ uri=app://play/3 action=android.intent.action.VIEW }",
            PlatformBridge(Intent(Intent.ACTION_VIEW, Uri.parse("app://play/3"))).toString())
        assertEquals("NavDeepLinkRequest{ mimetype=text/plain }", PlatformBridge(Intent().setType("text/plain")).toString())

        val consent = Z3.f_2(app.getSharedPreferences("c", 0))
        val executor = Executor { it.run() }
        // The built value carries the first supplier's result in a and the second's in b. Each
        // zza_2 call builds a new object, as the last assertion shows.
        val bundle = PlatformBridge(object : Z3.S_2 { override fun zza_2(): Any = consent },
            object : Z3.Y_2 { override fun zza_2(): Any = "data" }, object : Z3.S_2 { override fun zza_2(): Any = Z3.m_2() }, 6)
        val built = bundle.zza_2() as Z3.V_2
        assertSame(consent, built.a)
        assertEquals("data", built.b)
        assertSame(executor, PlatformBridge(null, null, executor, 6).zza())
        assertNotSame(bundle.zza_2(), built)
    }
}
