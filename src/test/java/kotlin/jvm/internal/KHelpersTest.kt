/*
 * Checks the helper methods of class k under AppRunner with Robolectric, one test per area:
 * contexts and a logcat flag read from manifest metadata, formatting, number helpers, text
 * indexes, bridges from tasks, channels and flows to coroutines, edge effects, version and feature
 * checks, view helpers, and diffing a chain of modifier nodes. The tests share only the
 * application context field, but some touch global state. k.a_3 is cleared before it is used, and
 * the SDK level is forced down and then restored in a finally block. The diff helper pushes each
 * chain change through k.m and then checks the resulting node list against the new elements.
 */
package kotlin.jvm.internal

import com.zendetor.kukusudoku.AppRunner

import android.app.*
import android.content.*
import android.content.pm.*
import android.content.res.*
import android.graphics.*
import android.os.*
import android.text.style.TtsSpan
import android.view.*
import android.widget.EdgeEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.*
import androidx.compose.ui.unit.Constraints
import androidx.test.core.app.ApplicationProvider
import flowabort.AbortSignal
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import node.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.*
import org.robolectric.annotation.*
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.setStaticField
import tasks.*
import text.*
import tracking.*
import versions.*
import webfeatures.*

@RunWith(AppRunner::class)
class KHelpersTest {
    /** Robolectric turns edge effects off; this turns the stretch on. */
    @Implements(EdgeEffect::class)
    class Stretch { @Implementation protected fun getCurrentEdgeEffectBehavior() = 1 }

    val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun contextsAndPerfFlag() {
        // The plain application context wraps no activity, so the test requires an
        // IllegalArgumentException here.
        assertThrows(IllegalArgumentException::class.java) { k.H(app) }
        val act = Robolectric.buildActivity(Activity::class.java).get()
        // Two wrapper layers sit around the activity, and the same activity must come back through
        // both.
        assertSame(act, k.H(ContextWrapper(ContextThemeWrapper(act, 0))))
        // Cleared so the first call below does not start from a value left by an earlier test; the
        // cached check at the end depends on this.
        k.a_3 = null
        // The wrapper names a package that the shadow package manager does not know, and the test
        // expects false along with a PerfLog message.
        assertFalse(k.u(object : ContextWrapper(app) { override fun getPackageName() = "no.such" }))
        assertTrue(ShadowLog.getLogsForTag("PerfLog").any { it.msg.startsWith("No perf logcat meta data") })
        val info = Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = Bundle().apply { putBoolean("firebase_performance_logcat_enabled", true) }
        assertTrue(k.u(app))
        info.metaData = Bundle()
        assertTrue(k.u(app)) // cached
    }

    @Test fun formatting() {
        // There is one argument for two placeholders: the first %s takes 1, and the second stays
        // as literal text.
        assertEquals("a 1 b %s", k.x("a %s b %s", 1))
        // Arguments beyond the placeholders are expected after the text in brackets, nulls
        // included: 1 fills %s, and [2, null] follows.
        assertEquals("1 [2, null]", k.x("%s", 1, 2, null))
        val bad = object { override fun toString(): String = throw IllegalStateException() }
        // A toString that throws must not escape; the expected text names the class, a hex hash
        // and the class of the thrown exception.
        assertTrue(k.x("%s!", bad).matches(Regex("<.+@[0-9a-f]+ threw java.lang.IllegalStateException>!")))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun numbers() {
        // 3e9 lies above Int.MAX_VALUE (2147483647) and -3e9 below Int.MIN_VALUE, so both are
        // expected at the bounds, while 7 passes through unchanged.
        assertEquals(listOf(Int.MAX_VALUE, Int.MIN_VALUE, 7), listOf(3e9.toLong(), -3e9.toLong(), 7L).map { k.B(it) })
        // With ranges 10..20 and 0..100, 15 maps to 50, and 25 gives 100 rather than 150; the
        // zero-width range 10..10 must give 0.
        assertEquals(listOf(50f, 100f, 0f), listOf(15f, 25f, 0f).map { k.j(0f, 100f, 10f, if (it > 0) 20f else 10f, it) })
        // From 10 to 20, a fraction of 0.25 gives 10 + 10 × 0.25 = 12.5, and 2 gives 30, so
        // fractions above 1 are not clamped.
        assertEquals(listOf(12.5f, 30f), listOf(0.25f, 2f).map { k.y(10f, 20f, it) })
        assertTrue(k.l(3, 3) && !k.l(3, 4))
        val cfg = Configuration().apply { fontWeightAdjustment = 300 }
        // An adjustment of 300 takes 400 to 700, while 900 + 300 = 1200 is expected capped at
        // 1000.
        assertEquals(listOf(700, 1000), listOf(400, 900).map { k.z(cfg, Typeface.create(null, it, false))!!.weight })
        // The elvis runs the second call only when the first gives null, so both must be null: one
        // has no adjustment set, and the other has no typeface.
        assertNull(k.z(Configuration(), Typeface.DEFAULT) ?: k.z(cfg, null))
    }

    @Test fun text() {
        for (s in listOf("abc", "12")) assertEquals(s, k.G(VerbatimAnnotation(s)).args.getString(TtsSpan.ARG_VERBATIM))
        val ps = listOf(ParagraphInfo(0, 5, 0, 2), ParagraphInfo(5, 9, 2, 3))
        // The entries cover 0..5 and 5..9. Index 5 falls in the second, and 9, past both, gives
        // -3, which is -(2 + 1) for insertion point 2.
        assertEquals(listOf(0, 1, 1, -3), listOf(0, 5, 8, 9).map { k.n(ps, it) })
        assertEquals(listOf(0, 1, -3), listOf(1, 2, 3).map { k.o(ps, it) })
        val pages = k.s().apply { initialize(intArrayOf(4, 8, 12), 2) }
        assertSame(pages, k.s())
        assertEquals(listOf(0, 8, 9, 12, 4, 12), listOf(pages.following(0), pages.following(9), pages.preceding(12)).flatMap { it!!.toList() })
        assertNull(pages.following(12))
    }

    // suspendCoroutineUninterceptedOrReturn needs its block to return the value at once, or to
    // return COROUTINE_SUSPENDED and resume the continuation later; k.g gets the task and the
    // continuation.
    suspend fun await(t: PendingTask): Any? = suspendCoroutineUninterceptedOrReturn { k.g(t, it) }
    fun task(block: PendingTask.() -> Unit = {}) = PendingTask().apply(block)

    // runBlocking runs everything on one thread, so each yield below is what lets a started async
    // body reach its suspension point.
    @Test fun tasksAndCoroutines() = runBlocking {
        assertEquals(1, await(task { setResult(1) }))
        val boom = IOException("x")
        assertSame(boom, runCatching { await(task { setException(boom) }) }.exceptionOrNull())
        assertTrue(runCatching { await(task { cancel() }) }.exceptionOrNull() is CancellationException)
        val late = task(); val waiting = async { await(late) }
        yield(); assertFalse(waiting.isCompleted)
        late.setResult("late"); assertEquals("late", waiting.await())
        val never = task(); val cancelled = async { await(never) }
        // The result arrives after the waiting coroutine was cancelled; the test requires only
        // that this late setResult does not throw.
        yield(); cancelled.cancel(); yield(); assertTrue(cancelled.isCancelled); never.setResult(2)

        val cause = IOException("f"); val own = CancellationException()
        val errs = listOf(null, cause, own).map { Channel<Int>(1).apply { k.h(this, it) }.tryReceive().exceptionOrNull() }
        // Every cause must be a CancellationException: the IOException is expected as its cause,
        // and the given CancellationException must come back as the same instance.
        assertTrue(errs.all { it is CancellationException } && errs[1]!!.cause === cause && errs[2] === own)

        val seen = ArrayList<Int>()
        // The sink throws an AbortSignal carrying itself as owner on the second item, so 3 is
        // never collected.
        val sink = object : FlowCollector<Int> { override suspend fun emit(value: Int) { seen += value; if (seen.size == 2) throw AbortSignal(this) } }
        try { flowOf(1, 2, 3).collect(sink) } catch (a: AbortSignal) { k.i(a, sink) }
        assertEquals(listOf(1, 2), seen)
        val foreign = AbortSignal(FlowCollector<Int> {})
        // A signal owned by another collector must be rethrown as it is.
        assertSame(foreign, runCatching { k.i(foreign, sink) }.exceptionOrNull())
    }

    @Config(shadows = [Stretch::class])
    @Test fun edgeEffects() {
        val e = EdgeEffect(app).apply { setSize(100, 100) }
        assertEquals(0.2f, k.A(e, 0.2f, 0.5f), 1e-4f); assertEquals(0.2f, k.q(e), 1e-4f)
        // API 30 is below 31, where EdgeEffect gains getDistance and onPullDistance. The static
        // field stays changed for later tests, hence the restore to 35 in finally.
        setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try { assertEquals(0.3f, k.A(e, 0.3f, 0.5f), 0f); assertEquals(0f, k.q(e), 0f) }
        finally { setStaticField(Build.VERSION::class.java, "SDK_INT", 35) }
    }

    @Test fun componentsAndFeatures() {
        assertEquals(VersionInfo("lib", "1.2"), k.k("lib", "1.2").create { null })
        val p = k.p("pkg", ContextExtractor { it.packageName })
        assertEquals(VersionInfo("pkg", app.packageName), p.create { if (it == Context::class.java) app else null })
        // With no Context to find, create must throw an IllegalStateException.
        assertThrows(IllegalStateException::class.java) { p.create { null } }
        assertTrue(k.w(Features.VISUAL_STATE_CALLBACK) && !k.w(Features.WEB_MESSAGE_LISTENER))
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { versionName = "120.0.1" })
        assertTrue(k.w(Features.WEB_MESSAGE_LISTENER))
        assertThrows(RuntimeException::class.java) { k.w("NO_SUCH_FEATURE") }
    }

    @Test fun viewHelpers() {
        val v = View(app)
        // Identity or no-op bodies for C, D, I, r and v let an instance of k be built, so that E,
        // t and F can be reached.
        val h = object : k() { override fun C(e: Boolean) {}; override fun D(e: Boolean) {}; override fun I(m: android.text.method.TransformationMethod?) = m
            override fun r(f: Array<android.text.InputFilter>) = f; override fun v() = false }
        // The value set by E reads back through t while the view's alpha stays 1, so the two are
        // kept apart.
        h.E(v, 0.25f); assertEquals(0.25f, h.t(v), 0f); assertEquals(1f, v.alpha, 0f)
        for (flag in listOf(View.INVISIBLE, View.GONE)) { h.F(v, flag); assertEquals(flag, v.visibility) }
    }

    data class P(val v: Int) : Modifier.Element
    data class Q(val v: Int) : Modifier.Element
    data class L(val v: Int) : LayoutModifier {
        override fun MeasureScope.measure(m: Measurable, c: Constraints) = m.measure(c).let { layout(it.width, it.height) { it.place(0, 0) } }
    }

    /** Diffs the chain of [t] from [old] to [new]; checks and returns its nodes. */
    fun diff(t: NodeTracker, old: List<Modifier.Element>, new: List<Modifier.Element>, on: Boolean = true): List<h0.k> {
        k.m(old.size, new.size, ChainDiffer(t, t.head, 0, ChainDiffer.Elements(old), ChainDiffer.Elements(new), on))
        // Nodes run from head.child up to the tail, which is left out, and their elements must
        // equal the new list in order.
        return generateSequence(t.head.child) { it.child }.filter { it !== t.tail }.toList().also { assertEquals(new, it.map { n -> n.element }) }
    }

    @Test fun chainDiff() {
        val owner = TreeNode(); val t = NodeTracker(owner); val inner = owner.innerCoordinator
        // Going from empty to P, L, Q gives the layout modifier its own coordinator. P, placed
        // before it, shares that coordinator, and Q, placed after it, stays on the inner one.
        val (p1, l1, q1) = diff(t, listOf(), listOf(P(1), L(1), Q(1)))
        val lc = l1.coordinator as LayoutModifierCoordinator
        assertTrue(p1.isAttached && q1.isAttached && owner.outerCoordinator === lc && lc.wrapped === inner)
        assertTrue(inner.wrappedBy === lc && p1.coordinator === lc && q1.coordinator === inner)
        // Reordering keeps l1 and q1, updates l1 to L(2) and marks it for relayout, drops p1, and
        // attaches a new node for P(3) on the inner coordinator.
        val now = diff(t, listOf(P(1), L(1), Q(1)), listOf(L(2), Q(1), P(3)))
        assertTrue(now[0] === l1 && now[1] === q1 && !p1.isAttached && now[2].coordinator === inner)
        assertTrue(lc.layoutModifier == L(2) && lc.needsRelayout)
        diff(t, listOf(L(2), Q(1), P(3)), listOf(Q(1), P(3)))
        assertTrue(owner.outerCoordinator === inner && inner.wrappedBy == null && !l1.isAttached)
        // With the last flag false, new nodes stay detached and are only marked for invalidation.
        assertTrue(diff(NodeTracker(TreeNode()), listOf(), listOf(P(1)), false).all { it.pendingInvalidation && !it.isAttached })
    }
}
