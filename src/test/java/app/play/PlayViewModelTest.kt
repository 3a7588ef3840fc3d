/*
 * Exercises SudokuPlayViewModel directly, without Compose. Each test gets the view model from a
 * real ComponentActivity's default factory, opens a puzzle through refreshBoardAt and waits for
 * the board. It then drives selection, entry, notes, erase, undo and hints, and checks cells,
 * highlight colors, the timer and rows written to the database. hosts keeps every activity so the
 * @After step can destroy them before the database is closed. sql reads one value straight from
 * Room. The main looper is idled by hand, both to deliver background results and to move the game
 * clock forward.
 */
package app.play

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.calendar.onEraseClicked
import app.calendar.onHintClicked
import app.calendar.onUndoClicked
import app.store.Score
import com.zendetor.kukusudoku.modelizer.Sudoku
import com.zendetor.kukusudoku.modelizer.SudokuDatabaseRoom
import data.SudokuDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every activity built here is kept until close, so its view model and clock live for the
     * whole test.
     */
    private val hosts = ArrayList<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    /** Closes the hosts, which clears their view models and stops their clocks. */
    @After
    fun close() {
        // The activities walk down the lifecycle in order: pause, stop, then destroy.
        hosts.forEach { it.pause().stop().destroy() }
        closeDatabase()
    }

    /** The play view model as the play screen gets it: from the default factory of its host. */
    private fun playViewModel(): SudokuPlayViewModel {
        // setup() brings the activity to the resumed state before the view model is requested.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { hosts += it }.get()
        return ViewModelProvider(host)[SudokuPlayViewModel::class.java]
    }

    /** Opens a puzzle as the play route does and waits for the board. */
    private fun open(sudokuId: Int, folderId: Int, day: Int = -1, year: Int = -1) = playViewModel().also { vm ->
        vm.refreshBoardAt(sudokuId, folderId, day, year)
        // Opening is asynchronous. The wait ends only once the puzzle is known and at least one
        // cell carries a nonzero solution.
        waitUntil { vm.currentSudoku != null && vm.board.value.any { it.solution != 0 } }
    }

    /**
     * Returns column 0 of the first row as a string. Callers wrap nullable columns in ifnull.
     */
    private fun sql(query: String): String = SudokuDatabaseRoom.getInstance(app).openHelper.readableDatabase
        .query(query).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun opensByIdByDayAndAsTheFolderCurrentPuzzle() {
        // Id 61 is in folder 2. The numbers on the board, joined, equal the stored edited string.
        val byId = open(61, -1)
        assertEquals(2, byId.currentSudoku!!.folderId)
        assertEquals(byId.currentSudoku!!.edited, byId.board.value.joinToString("") { it.number.toString() })

        // A daily puzzle in the dotted notation opens as digits.
        val dotted = "1" + ".".repeat(80)
        // A day-40 puzzle for 2026: '1' followed by 80 dots.
        runBlocking { SudokuDatabase(app).insertSudoku(Sudoku(null, 5, 0, 0, 0, 1, dotted, null, null, 0, "5".repeat(81), 2026, 40, dotted)) }
        val daily = open(-1, -1, 40, 2026)
        assertEquals(40, daily.currentSudoku!!.dayNumber)
        // Dots read as 0, so the first two cells are 1 and 0.
        assertEquals(listOf(1, 0), daily.board.value.take(2).map { it.number })

        // A puzzle that no asset holds, stored without its solution, is solved on opening.
        val easy = app.assets.open("easywithsol.txt").bufferedReader().readLines()
        // The row has no solution. The view model solves the puzzle, and the result must equal the
        // second line of the asset.
        runBlocking { SudokuDatabase(app).insertSudoku(Sudoku(null, 5, 0, 0, 0, 1, easy[0], null, null, 0, null, 2026, 41, easy[0])) }
        assertEquals(easy[1], open(-1, -1, 41, 2026).solution.value.joinToString(""))

        // The folder's first unsolved puzzle, whose missing solution comes from the asset.
        SudokuDatabaseRoom.getInstance(app).openHelper.writableDatabase.execSQL("UPDATE sudoku SET solution = NULL WHERE _id = 181")
        val current = open(-1, 4)
        val asset = app.assets.open("very_easy_try.txt").bufferedReader().readLines()
        // The chosen id is kept in the saved state under "currentSudokuId".
        assertEquals(181, current.savedStateHandle.get<Int>("currentSudokuId"))
        assertEquals(asset[1], current.solution.value.joinToString(""))
        // The solution found on opening is written back to the row asynchronously.
        waitUntil { sql("SELECT ifnull(solution, '') FROM sudoku WHERE _id = 181") == asset[1] }
        assertTrue(current.timerRunning.value)
    }

    /**
     * Finds the first editable empty cell with an index above after. The default of -1 searches
     * from the start.
     */
    private fun SudokuPlayViewModel.firstEmpty(after: Int = -1) = board.value.first { it.index > after && it.editable && it.number == 0 }

    /**
     * Selecting a cell means passing it to updateHighlights.
     */
    private fun SudokuPlayViewModel.select(index: Int) = updateHighlights(board.value[index])

    @Test
    fun selectionEntryNotesEraseUndoAndHint() {
        val vm = open(1, -1)
        val cell = vm.firstEmpty()
        vm.select(cell.index)
        val cells = vm.board.value
        // The selected cell gets selectedColor and its row peers get directionColor.
        assertEquals(vm.selectedColor, cells[cell.index].highlightBackground)
        val rowPeer = cells.first { it.row == cell.row && it.index != cell.index }
        assertEquals(vm.directionColor, rowPeer.highlightBackground)
        // An empty cell outside the row, column and box is touched by no highlight rule, so it
        // keeps defaultColor.
        val elsewhere = cells.first { it.row != cell.row && it.col != cell.col && (it.row / 3 != cell.row / 3 || it.col / 3 != cell.col / 3) && it.number == 0 }
        assertEquals(vm.defaultColor, elsewhere.highlightBackground)

        // A wrong digit is flagged, and clashes with a peer's same digit.
        val clash = cells.first { it.row == cell.row && it.number != 0 }
        vm.enterNumber(clash.number)
        assertTrue(vm.board.value[cell.index].isWrong)
        assertEquals(vm.duplicateColor, vm.board.value[clash.index].highlightBackground)
        vm.onUndoClicked()
        assertEquals(0, vm.board.value[cell.index].number)
        assertFalse(vm.board.value[cell.index].isWrong)

        // A note on a peer goes when the right digit is entered; undo brings it back.
        val peer = vm.board.value.first { it.editable && it.number == 0 && it.row == cell.row && it.index != cell.index }
        // In note mode the solution digit becomes a note on a row peer, stored at notes[digit -
        // 1].
        vm.select(peer.index)
        vm.changeNote.value = true
        vm.onNumberClicked(cell.solution)
        assertEquals(cell.solution, vm.board.value[peer.index].notes[cell.solution - 1])
        vm.changeNote.value = false
        vm.select(cell.index)
        // Entering the right digit also clears that digit's note from the peer. A single undo
        // restores both.
        vm.onNumberClicked(cell.solution)
        assertEquals(cell.solution, vm.board.value[cell.index].number)
        assertFalse(vm.board.value[cell.index].isWrong)
        assertEquals(0, vm.board.value[peer.index].notes[cell.solution - 1])
        vm.onUndoClicked()
        assertEquals(cell.solution, vm.board.value[peer.index].notes[cell.solution - 1])

        // A digit that fills its ninth place is no longer offered.
        val digit = cell.solution
        vm.select(cell.index)
        vm.onEraseClicked()
        // Every other empty cell whose solution is this digit gets the digit. After the erase
        // above, the selected cell is its last free place, so the digit is still offered until it
        // is entered.
        vm.board.value.filter { it.solution == digit && it.number == 0 && it.index != cell.index }.forEach { vm.board.value[it.index] = it.copy(number = digit) }
        vm.updateNumberAvailability()
        assertTrue(vm.numberAvailable.value[digit - 1])
        vm.enterNumber(digit)
        assertFalse(vm.numberAvailable.value[digit - 1])

        // Erase a digit, then its undo; erase notes, then their undo.
        vm.onEraseClicked()
        assertEquals(0, vm.board.value[cell.index].number)
        vm.onUndoClicked()
        assertEquals(digit, vm.board.value[cell.index].number)
        vm.select(peer.index)
        vm.onEraseClicked()
        assertTrue(vm.board.value[peer.index].notes.all { it == 0 })
        vm.onUndoClicked()
        assertEquals(digit, vm.board.value[peer.index].notes[digit - 1])

        // A hint fills the solution while hints are left, else asks for more.
        vm.hintCount.value = 1
        vm.onHintClicked()
        assertEquals(vm.board.value[peer.index].solution, vm.board.value[peer.index].number)
        assertEquals(0, vm.hintCount.value)
        vm.select(vm.firstEmpty().index)
        vm.onHintClicked()
        assertTrue(vm.showNoHintsDialog.value)
    }

    @Test
    fun settingsDecideTheHighlights() {
        // commit writes synchronously, so the settings are in place before open reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("highlight_directions", false).putBoolean("highlight_duplicates", false).putInt("Theme_index", 8).commit()
        val vm = open(1, -1)
        val cell = vm.firstEmpty()
        vm.select(cell.index)
        val rowPeer = vm.board.value.first { it.row == cell.row && it.index != cell.index && it.number != cell.number }
        assertEquals(o0.t_2.c, vm.defaultColor)
        // With direction highlighting off, a row peer keeps the default color.
        assertEquals(vm.defaultColor, rowPeer.highlightBackground)

        // Mistakes follow the error detection setting, not the duplicates one.
        vm.enterNumber(cell.solution % 9 + 1)
        assertTrue(vm.board.value[cell.index].isWrong)
        vm.enterNumber(cell.solution)
        assertFalse(vm.board.value[cell.index].isWrong)
    }

    @Test
    fun lastCellSolvesAndStoresThePuzzle() {
        val vm = open(3, -1)
        val last = vm.firstEmpty()
        // Every cell but the last gets its solution, written straight into the board.
        vm.board.value.filter { it.index != last.index }.forEach { vm.board.value[it.index] = it.copy(number = it.solution) }
        // Advancing the main looper four seconds runs the game clock to 4, the time later stored
        // in the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        vm.select(last.index)
        vm.enterNumber(last.solution)
        assertTrue(vm.completed.value)
        // state 2 is written asynchronously. After it lands, edited_data equals the solution.
        waitUntil { sql("SELECT state FROM sudoku WHERE _id = 3") == "2" }
        assertEquals(sql("SELECT solution FROM sudoku WHERE _id = 3"), sql("SELECT edited_data FROM sudoku WHERE _id = 3"))
        assertEquals("4", sql("SELECT time FROM sudoku WHERE _id = 3"))
        assertFalse(vm.timerRunning.value)

        // TotalStatsLoader fills hint with Score(1, 4): one solved puzzle and four seconds in
        // total.
        runBlocking { TotalStatsLoader(vm).load() }
        assertEquals(Score(1, 4), vm.hint.value)
    }

    @Test
    fun gameInProgressIsSavedAndRestored() {
        val vm = open(2, -1)
        val cell = vm.firstEmpty()
        vm.select(cell.index)
        vm.enterNumber(cell.solution)
        // Sixty-five seconds of looper time shows as "01:05", minutes then seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        assertEquals("01:05", vm.timeText.value)
        // The save stores time 65 and a command stack whose JSON records the entered digit as
        // newValue.
        runBlocking { SaveGameStateJob(vm).save() }
        assertEquals("65", sql("SELECT time FROM sudoku WHERE _id = 2"))
        assertTrue(sql("SELECT command_stack FROM sudoku WHERE _id = 2").contains("\"newValue\":${cell.solution}"))
        // The last played puzzle is id 2.
        assertEquals(2, LastPlayedViewModel(app).lastPlayed.value)

        // Reopening restores the entered digit and the selected cell.
        val again = open(2, -1)
        assertEquals(cell.solution, again.board.value[cell.index].number)
        assertEquals(cell.index, again.selectedIndexLive.value)
        assertEquals(65, again.errorCountFlow.value)
    }
}
