/*
 * Compose tests, run under AppRunner, that compose members of k directly, each with a
 * GroupComposer wrapping the current composer and 0 as the last argument. The checks look only at
 * what then appears on screen or reaches the callbacks: tab selection following clicks and swipes,
 * a toggle reporting each change, back presses reaching HomeLambdas.onBack only while composed,
 * and a dialog removed by back. closeDatabase runs after every test.
 */
package kotlin.jvm.internal

import lambda.ComposableBlock
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.rememberNavController
import androidx.test.espresso.Espresso
import app.play.closeDatabase
import home.HomeLambdas
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.zendetor.kukusudoku.AppRunner
import androidx.compose.runtime.internal.ComposableLambda
import runtime.GroupComposer

@RunWith(AppRunner::class)
class KComposablesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun close() = closeDatabase()

    @Test
    fun homeScreenKeepsTabsAndPagerInStep() {
        // The level tabs must appear, and the card labelled 1 must show within 10 s, since pages
        // load asynchronously.
        compose.setContent { k.d(rememberNavController(), GroupComposer(currentComposer), 0) }
        compose.onNodeWithText("Sudoku").assertExists()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        val tabs = listOf("Very Easy", "Easy", "Medium", "Hard")
        tabs.forEach { compose.onNodeWithText(it).assertExists() }
        // Very Easy must be selected before any input.
        compose.onNodeWithText("Very Easy").assertIsSelected()

        compose.onNodeWithText("Hard").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Hard").assertIsSelected()
        compose.onNodeWithText("Very Easy").assertIsNotSelected()

        // A swipe back by one page selects the tab before it.
        val card = { compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }; compose.onAllNodesWithText("1")[0] }
        // Starting from Hard, a right swipe must select Medium.
        card().performTouchInput { swipeRight() }
        compose.waitForIdle()
        compose.onNodeWithText("Medium").assertIsSelected()
        // A left swipe moves forward one page, back to Hard.
        card().performTouchInput { swipeLeft() }
        compose.waitForIdle()
        compose.onNodeWithText("Hard").assertIsSelected()
    }

    @Test
    fun settingsRowShowsItsTextsAndReportsToggles() {
        val toggles = ArrayList<Boolean>()
        var checked by mutableStateOf(false)
        compose.setContent {
            // The callback records the value and writes it back to checked. The second click
            // therefore sees the new state and reports false.
            k.e(Modifier, "Highlight duplicates", "Marks equal digits", checked, { on: Boolean -> toggles += on; checked = on }, GroupComposer(currentComposer), 0)
        }
        compose.onNodeWithText("Highlight duplicates").assertExists()
        compose.onNodeWithText("Marks equal digits").assertExists()
        compose.onNode(isToggleable()).performClick()
        compose.onNode(isToggleable()).performClick()
        assertEquals(listOf(true, false), toggles)
    }

    @Test
    fun backPressesReachTheHandlerOnlyWhileComposed() {
        var presses = 0
        // HomeLambdas.onBack is shared state, so it is reset to an empty lambda at the end to
        // leave later tests unaffected.
        HomeLambdas.onBack = { presses++ }
        var shown by mutableStateOf(true)
        compose.setContent { if (shown) k.a(true, GroupComposer(currentComposer), 0) }
        // Back is dispatched on the UI thread, and the composed handler must count exactly one
        // press.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        assertEquals(1, presses)
        shown = false
        compose.waitForIdle()
        // Once the content leaves composition, no enabled back callback remains and the count
        // stays at 1.
        assertEquals(false, compose.activity.onBackPressedDispatcher.hasEnabledCallbacks())
        assertEquals(1, presses)
        HomeLambdas.onBack = {}
    }

    @Test
    fun dialogShowsItsContentAndDismisses() {
        var open by mutableStateOf(true)
        val content: @Composable () -> Unit = { Text("In a dialog") }
        compose.setContent {
            // onDismissRequest sets open to false, which removes the dialog from composition.
            if (open) k.c({ open = false }, DialogProperties(), ComposableBlock(7, content, true), GroupComposer(currentComposer), 0)
        }
        compose.onNodeWithText("In a dialog").assertExists()
        // The back press must dismiss the dialog, so open becomes false and its text disappears.
        Espresso.pressBack()
        compose.waitForIdle()
        assertEquals(false, open)
        compose.onNodeWithText("In a dialog").assertDoesNotExist()
    }
}
