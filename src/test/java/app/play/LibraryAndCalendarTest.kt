/*
 * Tests the calendar, the puzzle generator, library paging and view-model plumbing without any UI,
 * against the app database inside Robolectric. The calendar test lets CalendarViewModel fill the
 * current month. It then reads the stored puzzles back and checks each one with isValidGrid and
 * SudokuGenerator.countSolutions. The library test loads the first page of each level's paging
 * source. The @After step closes the process-wide database, so every test reopens it.
 */
package app.play

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.CloseableCoroutineScope
import app.viewmodel.SudokuViewModelFactory
import data.SudokuDatabase
import app.play.SudokuGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class LibraryAndCalendarTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() = closeDatabase()

    /**
     * Builds the 27 units: 9 rows, 9 columns and 9 boxes of 9 indices each. For box 4 at position
     * 0, (1*3 + 0)*9 + 1*3 + 0 = 30, which is row 3, column 3. A grid passes only if it has 81
     * characters and every unit holds exactly '1' to '9'; any '0' or repeat fails it.
     */
    private fun isValidGrid(grid: String): Boolean {
        val units = List(9) { r -> List(9) { r * 9 + it } } + List(9) { c -> List(9) { it * 9 + c } } +
            List(9) { b -> List(9) { (b / 3 * 3 + it / 3) * 9 + b % 3 * 3 + it % 3 } }
        return grid.length == 81 && units.all { unit -> unit.map { grid[it] }.toSet() == ('1'..'9').toSet() }
    }

    @Test
    fun emptyMonthGetsOneUniquePuzzlePerDayAndReportsSolvedDays() {
        // Days are day-of-year numbers. For March in a non-leap year, the range is 60..90.
        val month = YearMonth.now()
        val days = month.atDay(1).dayOfYear..month.atEndOfMonth().dayOfYear
        val calendar = CalendarViewModel(app)
        // Each day is a pair of a solved flag and its day-of-year number. A fresh month has every
        // flag false.
        waitUntil { calendar.days.value.size == month.lengthOfMonth() }
        assertEquals(days.toList(), calendar.days.value.map { it.second })
        assertTrue(calendar.days.value.none { it.first })

        val stored = runBlocking { SudokuDatabase(app).querySudokusInYearRange(month.year, days.first, days.last) }
        val counter = SudokuGenerator()
        // A puzzle must match its solution at every given cell and have exactly one solution. The
        // cap of 2 ends the count as soon as a second solution turns up.
        for (sudoku in stored) {
            val puzzle = sudoku.data!!
            assertEquals(puzzle, sudoku.edited)
            assertTrue(isValidGrid(sudoku.solution!!))
            assertTrue(puzzle.indices.all { puzzle[it] == '0' || puzzle[it] == sudoku.solution!![it] })
            puzzle.forEachIndexed { i, ch -> counter.puzzle[i] = ch.digitToInt() }
            // reset runs after the digits are copied into puzzle, just as in the generator test.
            counter.reset()
            assertEquals(1, counter.countSolutions(2))
        }

        // Marking the third day's puzzle state 2 and reloading the month sets only the flag at
        // index 2.
        runBlocking { SudokuDatabase(app).updateSudoku(stored[2].copy(state = 2)) }
        calendar.loadMonth(month.year, month.monthValue)
        waitUntil { calendar.days.value.getOrNull(2)?.first == true }
        assertEquals(month.lengthOfMonth(), calendar.days.value.size)
        assertEquals(listOf(false, false, true), calendar.days.value.take(3).map { it.first })
    }

    @Test
    fun generatorCountsSolutionsUpToTwo() {
        val generator = SudokuGenerator()
        // After reset the grid is empty and has many solutions, so the count stops at the cap of
        // 2.
        generator.reset()
        assertEquals(2, generator.countSolutions(2))
        assertTrue(generator.solve(2))
        val grid = generator.getPuzzleString(generator.solution)
        assertTrue(isValidGrid(grid))
        grid.forEachIndexed { i, ch -> generator.puzzle[i] = ch.digitToInt() }
        // Copying cell 1's digit into cell 0 repeats a digit in the first row, which leaves no
        // solution.
        generator.puzzle[0] = generator.puzzle[1]
        generator.reset()
        assertEquals(0, generator.countSolutions(2))
    }

    @Test
    fun libraryPagesEachLevelAndListsFolders() = runBlocking {
        val library = SudokuLibraryViewModel(app)
        // Source indices 0 to 3 page folders 4, 3, 2 and 1, and every page holds a single folder.
        val folders = (0..3).map { index ->
            val page = SudokuAdapterProvider(library, index)().load(PagingSource.LoadParams.Refresh(null, 30, false))
            (page as PagingSource.LoadResult.Page).data.map { it.folderId }.distinct().single()
        }
        assertEquals(listOf(4, 3, 2, 1), folders)
        // Folder 2 holds 60 puzzles.
        assertEquals(60, library.observeFolderSudokus(2).await()!!.size)
        assertEquals(1, library.observeSudoku(1).await()!!.folderId)
    }

    class Plain : ViewModel()

    @Test
    fun factoryMakesViewModelsAndScopeCancelsOnClose() {
        /**
         * The factory can build a plain view model with a no-arg constructor.
         */
        assertTrue(ViewModelProvider(ViewModelStore(), SudokuViewModelFactory)[Plain::class.java] is Plain)
        val job = Job()
        /**
         * Closing the scope cancels its Job. A scope built without a Job also closes without
         * throwing.
         */
        CloseableCoroutineScope(job + Dispatchers.Unconfined).close()
        assertTrue(job.isCancelled)
        CloseableCoroutineScope(Dispatchers.Unconfined).close()
    }
}
