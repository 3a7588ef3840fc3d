/*
 * One Compose test, run under AppRunner, that calls many of the app's lambda classes directly
 * (EffectLambda, GridLayoutLambda, ArrangeSizeLambda) and checks what each returns or passes on.
 * The first half composes a lazy grid, a LazyLayout fed by an item provider, a ComposableBlock and
 * a custom Layout, then checks the displayed texts and the provider's answers. The second half
 * calls the lambdas outside composition. It checks slot sizes, a merged semantics configuration,
 * and the values delivered to callbacks and a channel. The seen list gathers callback values and
 * is cleared between groups.
 */
package app.ui

import lambda.ComposableBlock
import androidx.activity.ComponentActivity
import androidx.collection.mutableScatterSetOf
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.*
import androidx.compose.ui.semantics.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.*
import app.store.Item
import com.zendetor.kukusudoku.AppRunner
import kotlinx.coroutines.channels.Channel
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import runtime.GroupComposer

@RunWith(AppRunner::class)
@OptIn(ExperimentalFoundationApi::class)
class LibraryKindsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Holds whatever the callbacks under test receive. It is cleared before each group, so counts
     * and order stay per group.
     */
    private val seen = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun libraryKindsDoTheirJobs() {
        // First visible index 2, scroll offset 0. Saving it later must give [2, 0].
        val grid = LazyGridState(2, 0)
        val items = i_2.of { items(3) { Text("Item $it") } }
        // Provider built from three items. The cast fails if the lambda returns any other type.
        val provider = EffectLambda(V.d0_2(items), 0, grid).invoke() as ItemProviderImpl
        val uri = AndroidUriHandler(compose.activity)
        // Shows "locals provided" only if LocalUriHandler holds this exact uri instance, proving
        // the block ran with that local provided.
        val locals: @Composable () -> Unit = { Text(if (LocalUriHandler.current === uri) "locals provided" else "other locals") }
        compose.setContent {
            Column {
                LazyVerticalGrid(GridCells.Fixed(2)) {
                    items(3, span = ArrangeSizeLambda.ARRANGE_INSTANCE as LazyGridItemSpanScope.(Int) -> GridItemSpan) { Text("Cell $it") }
                }
                LazyLayout({ provider }) { c ->
                    val ps = (0 until provider.itemCount).flatMap { measure(it, c) }
                    layout(c.maxWidth, 300) { ps.forEachIndexed { i, p -> p.place(0, i * 100) } }
                }
                GridLayoutLambda(H0.A_2(LocalView.current), uri, ComposableBlock(3, locals, true), 1)(GroupComposer(currentComposer), 0)
                Layout({ Text("placed") }) { m, c ->
                    val p = m[0].measure(c)
                    layout(p.width, p.height) {
                        // Two wrappers around the same placeable. The inner one also holds this
                        // placement scope, and the outer one is passed to both calls below.
                        val outer = G0.W_2(p).apply { S = G0.W_2(p).apply { M_2 = E0.P(this@layout) } }
                        EffectLambda(G0.S_2(G0.J_2(), outer), 2, G0.P(h0 = 0L)).invoke()
                        // Records each coordinator the callback receives. Exactly one must arrive.
                        EffectLambda(G0.s0_2 { seen += it.coordinator }, 3, outer).invoke()
                    }
                }
            }
        }
        listOf("Cell 2", "Item 0", "Item 2", "locals provided", "placed").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        assertEquals(3, provider.a())
        // Mapping index 1 through b and then c must give back 1.
        assertEquals(1, provider.c(provider.b(1)))
        // The saver must turn the grid state into its first index and offset, [2, 0].
        assertEquals(listOf(2, 0), ArrangeSizeLambda.SIZE_INSTANCE(SaverScope { true }, grid))
        assertEquals(1, seen.size)

        // Arranges three slots across 100 px with no spacing. 100 / 3 leaves 1 px over, which goes
        // to the first slot: 34, 33, 33. Positions are the running sums 0, 34, 67.
        val slots = GridLayoutLambda(PaddingValues(0.dp), a_2(3), A.e_2(Arrangement.spacedBy(0.dp)), 0)
            .invoke(a1.b_2(Density(1f)), a1.a_2.of(Constraints(maxWidth = 100)))!!
        // Calls the named IntArray getter by reflection and returns its values as a list.
        fun ints(name: String) = (slots.javaClass.getMethod(name).invoke(slots) as IntArray).toList()
        assertEquals(listOf(34, 33, 33), ints("getSizes"))
        assertEquals(listOf(0, 34, 67), ints("getPositions"))

        val (head, tail) = h0.k() to G0.w0_2()
        val node = object : h0.k(), G0.v0_2 {
            override fun Z() = true
            override fun c0() = false
            override fun s(config: M0.j) { config.config.testTag = "merged" }
        }
        // Links head, node and tail in both directions before the layout node gets head and tail.
        head.child = node; node.parent = head; node.child = tail; tail.parent = node; node.kinds = 8
        val layoutNode = G0.J_2().apply { a0.J = head; a0.I = tail }
        // The result comes back through the Ref's element and must be an M0.j. Its G must be true,
        // and its TestTag must be the one the node wrote.
        val result = Ref.ObjectRef<Any?>().also { EffectLambda(layoutNode, 1, it).invoke() }.element as M0.j
        assertEquals(true to "merged", result.G to result.config[SemanticsProperties.TestTag])

        seen.clear()
        // Twenty ints. The comparison is on sets, so every element must reach the callback but
        // order is not checked.
        EffectLambda(s.F_2(mutableScatterSetOf<Int>().apply { repeat(20) { add(it) } }), 5, V.v_2 { seen += it }).invoke()
        assertEquals((0 until 20).toSet(), seen.toSet())
        val item = Item(1, 1, 1, "0")
        val event = B1.a_2()
        val value = l0.c_2()
        val channel = Channel<Any?>(1)
        seen.clear()
        EffectLambda(A0.q_2(N2.a_2 { seen += it }), 4, event).invoke()
        EffectLambda({ it: Any? -> seen += it }, 7, item).invoke()
        EffectLambda(l0.b_2 { seen += it }, 9, value).invoke()
        EffectLambda(K6.g_2(channel), 10, "sent").invoke()
        // Compared as a list, so the three callbacks must receive event, item and value in call
        // order.
        assertEquals(listOf(event, item, value), seen)
        // The channel has capacity 1, so the sent string must be waiting for tryReceive.
        assertEquals("sent", channel.tryReceive().getOrNull())
    }
}
