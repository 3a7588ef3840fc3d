/*
 * Drives the app's Compose screens through ScreenHost inside a test activity and checks what they
 * show and store. The calendar test puts a solved puzzle on the first day of last month, then
 * checks the month headers, the solved mark and the play route for that day. The menu test reads
 * the route arguments each button opens. The settings tests check that switches and the theme
 * dialog write shared preferences, and that a play screen opened afterwards follows them.
 */
package app.calendar

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.play.CalendarViewModel
import com.zendetor.kukusudoku.AppRunner
import com.zendetor.kukusudoku.modelizer.Sudoku
import data.SudokuDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * The qualifiers pin the screen width and height in dp for every test in this class.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CalendarMenuSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * The host drives navigation in the rule's activity and is closed after each test.
     */
    private val host = ScreenHost(compose)
    /**
     * Being a getter, it fetches the default preferences of the current activity on each read.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(compose.activity)

    @After
    fun close() = host.close()

    /**
     * Builds the expected header: the full month name in the default locale, a space, then the
     * year.
     */
    private fun title(month: YearMonth) = month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year

    @Test
    fun calendarShowsTheMonthMarksSolvedDaysAndPlaysTheChosenDay() {
        val before = YearMonth.now().minusMonths(1)
        // The first day of last month lies in a month other than the one shown first, so the test
        // has to page back to reach it.
        val day = before.atDay(1)
        // The asset's first line is the puzzle and its second the solution; destructuring ignores
        // any further lines.
        val (puzzle, solution) = compose.activity.assets.open("easywithsol.txt").bufferedReader().readLines()
        // The entry is keyed to that day by the day's year and day of year.
        val solvedDay = Sudoku(null, 5, 0, 2, 0, 1, puzzle, null, null, 0, solution, day.year, day.dayOfYear, puzzle)
        // The puzzle is inserted before the calendar opens, so its first load can already find it.
        runBlocking { SudokuDatabase(compose.activity.application).insertSudoku(solvedDay) }
        host.open("calendar")
        val calendar = ViewModelProvider(host.nav.currentBackStackEntry!!)[CalendarViewModel::class.java]
        // The view model lives on the current back stack entry. Waiting until it holds one entry
        // per day of the current month makes sure loading has finished before the header is
        // checked.
        compose.waitUntil(20_000) { calendar.days.value.size == YearMonth.now().lengthOfMonth() }
        compose.onNodeWithTag("month").assert(hasText(title(YearMonth.now())))

        compose.onNodeWithContentDescription("Previous Month").performClick()
        compose.onNodeWithTag("month").assert(hasText(title(before)))
        val solved = SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "solved")
        // The solved state arrives asynchronously, and several nodes can read 1, so the test waits
        // for any of them whose state description is solved.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().any { solved.matches(it) } }

        compose.onNodeWithText("1").performClick()
        compose.onNodeWithTag("play").performClick()
        // The last two route segments carry the chosen day of year and year, and the wait ends
        // once the loaded puzzle's day number matches.
        val play = host.playViewModel("play/-1/-1/${day.dayOfYear}/${day.year}")
        compose.waitUntil(10_000) { play.currentSudoku?.dayNumber == day.dayOfYear }
    }

    @Test
    fun menuButtonsOpenTheirLevelsTheLastGameAndSettings() {
        // commit() writes synchronously, so the menu finds id 7 as soon as it opens.
        preferences.edit().putInt("LAST_PLAYED_SUDOKU", 7).commit()
        host.open("menu")
        compose.onNodeWithText("SUDOKU").assertExists()
        // Each label is clicked, its destination's arguments are read, and the back stack is
        // popped on the UI thread so the next button is back on the menu.
        val opened = listOf("Continue", "Very Easy", "Easy", "Medium", "Hard").map { label ->
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            val arguments = host.nav.currentBackStackEntry!!.arguments!!
            compose.runOnIdle { host.nav.popBackStack() }
            arguments.getInt("sudokuId") to arguments.getInt("folderId")
        }
        // Continue opens the last played id 7 with folder -1, and the levels open folders 4, 1, 2
        // and 3 with id -1, so Very Easy maps to 4.
        assertEquals(listOf(7 to -1, -1 to 4, -1 to 1, -1 to 2, -1 to 3), opened)
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        assertEquals("settings", host.route)
    }

    @Test
    fun settingsSwitchesAreStoredAndChangeThePlayHighlights() {
        host.open("settings")
        // Toggles the first and fourth switches, which the checks below tie to show_time and
        // highlight_directions; changing the switch order breaks these indexes.
        compose.onAllNodes(isToggleable()).run { get(0).performClick(); get(3).performClick() }
        assertEquals(false, preferences.getBoolean("show_time", true))
        assertEquals(false, preferences.getBoolean("highlight_directions", true))

        // The play screen is opened after the switches change, so its view model starts from the
        // stored values.
        compose.runOnIdle { host.nav.navigate("play/-1/1/-1/-1") }
        val vm = host.playViewModel("play/-1/1/-1/-1")
        val selected = vm.board.value[vm.selectedIndex]
        // With direction highlights off, a cell in the selected cell's row holding a different
        // number keeps the default colour instead of a highlight.
        val rowMate = vm.board.value.first { it.row == selected.row && it.index != selected.index && it.number != selected.number }
        assertEquals(vm.defaultColor, rowMate.highlightBackground)
        assertFalse(vm.showTime.value)
        compose.onNodeWithText("Easy").assertExists()
    }

    @Test
    fun themeDialogStoresTheChosenTheme() {
        host.open("settings")
        compose.onNodeWithTag("choose_theme").performClick()
        // The fourth child of the theme list stands for index 3. Because the read defaults to 0, a
        // missing write fails the check.
        compose.onNodeWithTag("themes").onChildren()[3].performClick()
        compose.waitForIdle()
        assertEquals(3, preferences.getInt("Theme_index", 0))
    }
}
