/*
 * Compose UI tests, run in AppRunner's Robolectric sandbox, that render the bottom navigation, a
 * level list, a confirmation dialog with a sign-in grid, and a banner slot, then drive them with
 * clicks and state changes. Most tests build their content in compose.setContent inside a NavHost
 * whose routes only print "at <route>" or "play <id>". That lets a navigation be checked by
 * looking for that text. closeDatabase runs after every test, because the level-list test opens
 * SudokuDatabase.
 */
package app.ui

import androidx.navigation.NavController
import android.view.*
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.*
import app.actions.ItemAction
import app.graphics.ColorValues
import app.handlers.ClickHandler
import app.play.*
import app.store.Item
import app.ui.signin.*
import app.ui2.*
import com.google.android.gms.ads.*
import com.zendetor.kukusudoku.*
import data.SudokuDatabase
import kotlinx.coroutines.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

@RunWith(AppRunner::class)
class HomeScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun close() = closeDatabase()

    private fun text(s: String) = compose.onNodeWithText(s)

    /**
     * Registers the play route with its four path arguments. Its screen prints only sudokuId, so
     * seeing "play 3" proves navigation reached puzzle id 3, whatever the other arguments were.
     */
    private fun NavGraphBuilder.play() =
        composable("play/{sudokuId}/{folderId}/{dayNumber}/{year}") { Text("play " + it.arguments?.getString("sudokuId")) }

    @Test
    fun bottomBarShowsItemsMarksTheRouteAndNavigates() {
        // Passed to BottomBar. Setting it to false at the end must remove every Menu label from
        // the tree.
        val visible = mutableStateOf(true)
        // These lateinit values are assigned inside setContent and read only after the first
        // composition. Reading them earlier would throw UninitializedPropertyAccessException.
        lateinit var nav: NavController
        lateinit var seek: SeekableTransitionState<NavBackStackEntry>
        lateinit var scope: CoroutineScope
        compose.setContent {
            val host = rememberNavController()
            nav = host
            scope = rememberCoroutineScope()
            Column {
                NavHost(host, "home") {
                    "home menu calendar settings".split(' ').forEach { r -> composable(r) { Text("at $r") } }
                    play()
                }
                BottomBar(host, visible)
                // Invokes the returned composable lambda by hand, passing the Row scope, the
                // current composer and 0.
                Row { NavigationBarContent(nav, false, emptyList())(this, currentComposer, 0) }
                // remember keeps the first SeekableTransitionState built from the current entry,
                // and rememberTransition attaches a transition to it. This gives the later seekTo
                // and GridLayoutLambda calls a live transition to move.
                nav.currentBackStackEntryAsState().value?.let { seek = remember { SeekableTransitionState(it) }; rememberTransition(seek) }
            }
        }
        // Checked before any navigation: this text must already be in the composed tree.
        text("This function is not supported here").assertExists()
        "Home Menu Daily Settings".split(' ').forEach { text(it).assertExists() }
        // Home is the start destination, so it is selected before any click.
        text("Home").assertIsSelected()
        text("Daily").performClick()
        text("at calendar").assertExists()
        text("Daily").assertIsSelected()
        text("Home").assertIsNotSelected()
        // TabNavigationLambda built with 1 is applied to the home and menu graph nodes. The
        // expected results are false for home and true for menu.
        assertEquals(listOf(false, true), listOf("home", "menu").map { TabNavigationLambda(nav, 1).invoke(nav.graph.findNode(it)!!) })

        // Navigation must run on the main thread, hence runOnUiThread. Afterwards the menu route's
        // text must show.
        compose.runOnUiThread { EffectLambda(nav, 6, NavItem("menu", "Menu", Icons.Filled.Menu)).invoke() }
        text("at menu").assertExists()
        // The call built from 3 must land on the play route, which prints "play 3".
        compose.runOnUiThread { EffectLambda(nav, V.d0_2(3)).invoke() }
        text("play 3").assertExists()

        // Keeps the entry the transition currently rests on, so the final wait can check that it
        // settles back there.
        val start = seek.currentState
        // seekTo suspends, so it is launched in the composition's scope, and the test polls
        // fraction until it reads 0.5.
        scope.launch { seek.seekTo(0.5f, nav.currentBackStackEntry!!) }
        compose.waitUntil { seek.fraction == 0.5f }
        // Its j() returns the composition scope's context. It is handed to GridLayoutLambda below.
        val host = object : I6.A_2 { override fun j() = scope.coroutineContext }
        // Invoked with 0.25 and then 0. The fraction must follow to 0.25, and with 0 the
        // transition must end with both target and current state on start.
        compose.runOnUiThread { GridLayoutLambda(host, seek, start, 3).invoke(0.25f, 0f) }
        compose.waitUntil { seek.fraction == 0.25f }
        compose.runOnUiThread { GridLayoutLambda(host, seek, start, 3).invoke(0f, 0f) }
        compose.waitUntil { seek.targetState === start && seek.currentState === start }

        // With visible set to false, no node labelled Menu may remain.
        visible.value = false
        text("Menu").assertDoesNotExist()
    }

    @Test
    fun levelPageListsTheFolderWithStatusAndOpensAPuzzle() {
        val app = compose.activity.application
        val vm = SudokuLibraryViewModel(app)
        // Loads the level-1 rows first, so their ids are known. The !! fails the test at once if
        // null comes back.
        val rows = vm.gamesForLevel(1).await()!!
        val db = SudokuDatabase(app)
        // Sets the first row's state to 2 before composing. The list is then expected to show
        // exactly one "Solved" label.
        runBlocking { db.updateSudoku(db.getSudokuById(rows[0].id)!!.copy(state = 2)) }
        compose.setContent {
            val host = rememberNavController()
            NavHost(host, "home") {
                // Invokes the returned lambda by hand with the NavHost's scope, 1, the current
                // composer and 0.
                composable("home") { ListPageContent(vm, 1, host)(this, 1, currentComposer, 0) }
                play()
            }
        }
        // Waits up to 10 s because the rows load asynchronously. Requiring a size of 1 checks that
        // only the updated row counts as solved.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Solved").fetchSemanticsNodes().size == 1 }
        text("1").assertExists()
        // The card labelled 2 must open rows[1], whose id the play route prints.
        text("2").performClick()
        text("play ${rows[1].id}").assertExists()
    }

    @Test
    fun confirmationAndSignInGridReactToTheirButtons() {
        val show = mutableStateOf(true)
        val item = Item(5, 1, 1, "0")
        val chosen = ArrayList<Item>()
        // One cell in the primary colour with key 7. After the button is pressed, both its key and
        // its colour must change.
        val cells = mutableStateListOf(GridItem(ColorValues.primary, 7))
        compose.setContent {
            Column {
                // ClickHandler gets the show state, and the ItemAction adds the item it receives
                // to chosen. Both buttons are expected to close the dialog, but only OK to pass
                // the item on.
                ConfirmationContent(show.value, ClickHandler(show), ItemAction({ it: Item -> chosen += it }, 8, item), currentComposer, 0)
                SignInGrid(cells)
            }
        }
        // Cancel must hide the prompt without adding to chosen. The later check expects exactly
        // one item.
        text("Cancel").performClick()
        text("Are you sure?").assertDoesNotExist()
        // Cancel set show to false, so the dialog is shown again by hand before trying OK.
        show.value = true
        text("OK").performClick()
        text("Are you sure?").assertDoesNotExist()
        assertEquals(listOf(item), chosen)

        text("7").assertExists()
        // After the click, key 7 must be gone, the cell's new key shown and its colour switched to
        // secondary.
        text("Change Random Item").performClick()
        text("7").assertDoesNotExist()
        text("${cells[0].key}").assertExists()
        assertEquals(ColorValues.secondary, cells[0].color)
    }

    @Test
    fun bannerSlotHoldsTheStandInView() {
        compose.setContent { BannerSlot() }
        compose.waitForIdle()
        // Walks the view tree depth first and returns the first AdView found, or null when there
        // is none.
        fun View.ad(): AdView? = this as? AdView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).ad() } }
        val ad = compose.activity.window.decorView.ad()!!
        assertEquals("ca-app-pub-3940256099942544/6300978111", ad.adUnitId)
        assertSame(AdSize.BANNER, ad.adSize)
        // Attached and with nonzero height, so the view was actually laid out in the window.
        assertTrue(ad.isAttachedToWindow && ad.height > 0)
    }
}
