/*
 * Drives the play screen through Compose UI inside Robolectric. Each test opens a route through
 * ScreenHost and gets that screen's SudokuPlayViewModel. It then taps cells and keys by their test
 * tags and checks the board, the dialogs, navigation and saved preferences. ScreenHost holds the
 * NavController, the activity callbacks and a global snapshot write observer. open must run before
 * route or playViewModel are read, and the @After step tears the activity down before the database
 * is closed.
 */
package app.calendar

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.preference.PreferenceManager
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.play.ScreenCallbacks
import app.play.SudokuPlayViewModel
import app.play.closeDatabase
import app.play.dropViewModelFactory
import app.viewmodel.RewardAdStatus
import com.zendetor.kukusudoku.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A NavHost over the play, win, calendar, menu and settings screens and a plain "home"; open(route) goes to [route]. */
class ScreenHost(private val compose: AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>) {
    /**
     * Assigned inside setContent, so nav and callbacks can only be read after open has composed
     * the content.
     */
    lateinit var nav: NavHostController
    lateinit var callbacks: ScreenCallbacks

    // A shared sandbox may keep the last test's view-model factory and a stopped snapshot notifier.
    private var writes: ObserverHandle? = null

    /**
     * The order of steps matters. The stale factory is dropped and the write observer registered
     * before setContent, so the first composition already runs with them. navigate is deferred to
     * runOnIdle so the NavHost graph, which starts at "home", exists before the jump.
     */
    fun open(route: String) {
        dropViewModelFactory()
        // Every snapshot write posts sendApplyNotifications to the main looper. State changed
        // outside a composition is then applied and recomposed whenever the test idles that
        // looper.
        writes = Snapshot.registerGlobalWriteObserver { Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }
        compose.setContent {
            nav = rememberNavController()
            callbacks = activityCallbacks()
            NavHost(nav, "home") {
                composable("home") { Text("Home screen") }
                playScreens(nav, callbacks)
            }
        }
        compose.runOnIdle { nav.navigate(route) }
    }

    /**
     * This is null before any destination exists. Otherwise it holds the route pattern, such as
     * "play/{sudokuId}/{folderId}/{dayNumber}/{year}", not the filled-in route.
     */
    val route get() = nav.currentDestination?.route

    /** Ends the activity, lets its last save finish, closes the database. */
    fun close() {
        // Destroying comes first and the observer is disposed after it, so writes made while the
        // screen shuts down are still posted.
        compose.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        writes?.dispose()
        // The pause gives work started by the destroy time to run. Idling the main looper then
        // delivers what it posted, before the database goes away.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        closeDatabase()
    }

    /** The play view model of [route], once its board is loaded (published on the main looper, which this runs). */
    fun playViewModel(route: String): SudokuPlayViewModel = ViewModelProvider(nav.currentBackStackEntry!!)[route, SudokuPlayViewModel::class.java]
        .also { vm -> compose.waitUntil(10_000) { compose.runOnIdle { vm.board.value.any { it.solution != 0 } } } }
}

/**
 * Every test runs in a 411 by 891 dp window, so the layout is the same in each test.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * The host shares the compose rule, so it can set content and wait on the same activity.
     */
    private val host = ScreenHost(compose)

    @After
    fun close() = host.close()

    /**
     * Per the pattern checked in backAsksBeforeLeaving, this route fills sudokuId -1, folderId 1,
     * dayNumber -1 and year -1. The same string is the key the view model is looked up by.
     */
    private fun openEasy() = host.run {
        open("play/-1/1/-1/-1")
        playViewModel("play/-1/1/-1/-1")
    }

    /**
     * Returns the n-th editable empty cell in board order. It throws if fewer than n + 1 are left,
     * and the answer changes as cells get filled.
     */
    private fun SudokuPlayViewModel.empty(n: Int) = board.value.filter { it.editable && it.number == 0 }[n]

    /**
     * Tags look like "cell_12" or "key_5" and are clicked in the order given, so the cell is
     * selected before its key is pressed.
     */
    private fun tap(vararg tags: String) = tags.forEach { compose.onNodeWithTag(it).performClick() }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    private fun shown(text: String) = compose.onNodeWithText(text).assertExists()

    @Test
    fun playsByTapsAndSavesTheGame() {
        val vm = openEasy()
        val cell = vm.empty(0)
        // Selecting the cell and pressing its solution digit enters the right number.
        tap("cell_${cell.index}", "key_${cell.solution}")
        compose.runOnIdle { assertEquals(cell.solution, vm.board.value[cell.index].number) }
        val saved = PreferenceManager.getDefaultSharedPreferences(compose.activity)
        // The save is asynchronous, so the test waits up to five seconds for LAST_PLAYED_SUDOKU to
        // hold the current puzzle id.
        compose.waitUntil(5_000) { saved.getInt("LAST_PLAYED_SUDOKU", -1) == vm.currentSudoku!!.id }

        // The first empty cell is filled by now, so empty(0) returns the next one.
        val noted = vm.empty(0)
        tap("cell_${noted.index}")
        click("Notes")
        tap("key_5")
        // Notes are indexed by digit minus one and store the digit itself, so a 5 lands in
        // notes[4] as 5.
        compose.runOnIdle { assertEquals(5, vm.board.value[noted.index].notes[4]) }
        click("Erase")
        compose.runOnIdle { assertTrue(vm.board.value[noted.index].notes.all { it == 0 }) }
        click("Undo")
        compose.runOnIdle { assertEquals(5, vm.board.value[noted.index].notes[4]) }
        // A second click on Notes turns note mode off before the next entry.
        click("Notes")

        val wrong = vm.empty(1)
        // solution % 9 + 1 is never the solution: 9 becomes 1 and 4 becomes 5. The wrong digit
        // costs one life, from 3/3 to 2/3.
        tap("cell_${wrong.index}", "key_${wrong.solution % 9 + 1}")
        shown("Lives 2/3")
        // The hint puts the solution into the selected wrong cell and lowers the count from 3 to
        // 2.
        click("Hint (3)")
        compose.runOnIdle { assertEquals(wrong.solution, vm.board.value[wrong.index].number) }
        shown("Hint (2)")

        // The Reset icon opens a confirmation whose button is also labelled "Reset". Confirming
        // clears entered numbers and restores the lives.
        compose.onNodeWithContentDescription("Reset").performClick()
        click("Reset")
        compose.runOnIdle { assertEquals(0, vm.board.value[cell.index].number) }
        shown("Lives 3/3")
    }

    @Test
    fun noHintsDialogAsksForTheRewardedAdWhichGivesHints() {
        val vm = openEasy()
        // With this status the hint button reads "Hint (0)", so clicking it opens the no-hints
        // dialog instead of giving a hint.
        compose.runOnIdle { host.callbacks.updateRewardAdStatus(RewardAdStatus(0, true)) }
        click("Hint (0)")
        click("Watch video")
        // The request reaches the callbacks asynchronously. Once it has, the view model's
        // showRewardedAd flag is back to false.
        compose.waitUntil(5_000) { host.callbacks.rewardedAdRequested.value }
        assertEquals(false, vm.showRewardedAd.value)
        // Granting two hints through the callbacks is enough to update the label.
        compose.runOnIdle { host.callbacks.rewardEarned(2) }
        shown("Hint (2)")
    }

    @Test
    fun backAsksBeforeLeaving() {
        openEasy()
        // Back is pressed through the dispatcher inside runOnIdle, so it runs on the main thread
        // as a real press would.
        val back = { compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() } }
        back()
        click("Stay")
        // Choosing Stay keeps the play destination.
        assertEquals("play/{sudokuId}/{folderId}/{dayNumber}/{year}", host.route)
        back()
        click("Leave")
        // Navigation finishes asynchronously, so the test waits for idle before reading the route.
        compose.waitForIdle()
        assertEquals("home", host.route)
    }

    @Test
    fun solvingOpensTheWinScreenAndReportsTheScore() {
        val vm = openEasy()
        val last = vm.empty(0)
        // Every other cell is filled directly in boardState on the main thread, so only the tapped
        // cell is left to complete the board.
        compose.runOnIdle {
            val cells = vm.boardState.value
            for (i in cells.indices) if (i != last.index) cells[i] = cells[i].copy(number = cells[i].solution)
        }
        tap("cell_${last.index}", "key_${last.solution}")
        // Completing the board navigates to the win route, whose pattern is checked here.
        compose.waitUntil(10_000) { host.route == "win/{folder}/{time}" }
        shown("Congratulations!")
        // The won folder is 1, the folderId in the opened route.
        assertEquals(1, host.callbacks.wonFolderId.value)
        // The score report arrives later than the navigation, so it gets its own wait.
        compose.waitUntil(10_000) { (host.callbacks.scoreEvents.value?.solved ?: 0) >= 1 }
    }
}
