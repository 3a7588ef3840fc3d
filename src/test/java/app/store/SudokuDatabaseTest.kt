/*
 * Checks the Room database behind SudokuDatabase: seeding on first open and reseeding after a
 * version change. It also covers upgrading an older hand-made table, each repository and DAO
 * query, and paging one folder. Tests read rows with raw SQL through count. @After closes the
 * singleton so every test starts from a fresh open; closeDatabase is also called mid-test to force
 * a reopen.
 */
package app.store

import android.app.Application
import android.os.CancellationSignal
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zendetor.kukusudoku.modelizer.Sudoku
import com.zendetor.kukusudoku.modelizer.SudokuDatabaseRoom
import data.SudokuDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import source.SudokuPagingSource
import u2.d_2
import u2.u_2

@RunWith(RobolectricTestRunner::class)
class SudokuDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Closes the process-wide database, as a new process would start without it. */
    @After
    fun closeDatabase() {
        val field = SudokuDatabaseRoom::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as SudokuDatabaseRoom?)?.close()
        field.set(null, null)
    }

    /**
     * Returns each row as its columns joined by commas, for example "1,60,1,2".
     */
    private fun count(sql: String): List<String> {
        val db = SudokuDatabaseRoom.getInstance(app).openHelper.readableDatabase
        return db.query(sql).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(",") { c.getString(it) } else null }.toList() }
    }

    /**
     * Each of the four folders holds 60 puzzles, with pack ids 1–2, 3–4, 5–6 and 7–8.
     */
    private val seeded = listOf("1,60,1,2", "2,60,3,4", "3,60,5,6", "4,60,7,8")
    private val folders = "SELECT folder_id, COUNT(*), MIN(pack_id), MAX(pack_id) FROM sudoku GROUP BY folder_id"

    @Test
    fun firstOpenSeedsEachFolderOnceWithPacksRunningOn() {
        assertEquals(seeded, count(folders))
        // sudoku_kuku_box holds two rows per folder.
        assertEquals(listOf("1,2", "2,2", "3,2", "4,2"), count("SELECT folder_id, COUNT(*) FROM sudoku_kuku_box GROUP BY folder_id"))
        val first = app.assets.open("easywithsol.txt").bufferedReader().readLines()
        // Row 1 holds the first asset puzzle and its solution, with edited data equal to the
        // puzzle, state 0 and time 0.
        assertEquals(listOf("${first[0]},${first[1]},${first[0]},0,0"), count("SELECT data, solution, edited_data, state, time FROM sudoku WHERE _id = 1"))
        // Reopening must not seed a second time, so the counts stay at 60.
        closeDatabase()
        assertEquals(seeded, count(folders))
    }

    @Test
    fun destructiveMigrationReseedsOnTheNextOpen() {
        val db = SudokuDatabaseRoom.getInstance(app).openHelper.writableDatabase
        // After folder 4 is deleted and the version set to 99, the next open rebuilds the full
        // seed.
        db.execSQL("DELETE FROM sudoku WHERE folder_id = 4")
        db.version = 99
        closeDatabase()
        assertEquals(seeded, count(folders))
    }

    @Test
    fun olderSchemaKeepsItsRowsAndGainsTheNewColumns() {
        // A version-12 table without the newer columns. Opening keeps its row and adds year as
        // null.
        app.openOrCreateDatabase(SudokuDatabaseRoom.NAME, 0, null).use { old ->
            old.execSQL("CREATE TABLE sudoku (_id INTEGER PRIMARY KEY AUTOINCREMENT, folder_id INTEGER, created INTEGER, state INTEGER, time INTEGER, last_played INTEGER, data TEXT, puzzle_note TEXT, command_stack TEXT, pack_id INTEGER, solution TEXT)")
            old.execSQL("INSERT INTO sudoku (folder_id, state, data) VALUES (1, 2, 'kept')")
            old.version = 12
        }
        assertEquals(listOf("1,kept,2,null"), count("SELECT _id, data, state, ifnull(year, 'null') FROM sudoku"))
    }

    /**
     * Polls up to 500 times at 10 ms, idling the main looper each time.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * A daily puzzle for 2026 on the given day, with '1' digits and a '2' solution.
     */
    private fun daily(day: Int) = Sudoku(null, 5, 0, 0, 0, 1, "1".repeat(81), null, null, 0, "2".repeat(81), 2026, day, "1".repeat(81))

    @Test
    fun daoAnswersEachCallFromTheDatabase() = runBlocking {
        val repository = SudokuDatabase(app)
        val dao = repository.dao
        val one = repository.getSudokuById(1)!!
        assertEquals(listOf(1, 1, 1), listOf(one.id, one.folderId, one.packId))
        assertNull(repository.getSudokuById(9999))
        // Folder 2's current puzzle is id 61. Folder 9 has none, so the result is null.
        assertEquals(61, repository.getCurrentSudoku(2)!!.id)
        assertNull(repository.getCurrentSudoku(9))

        // Saving a solved puzzle replaces its row; the folder's current puzzle moves on.
        repository.insertSudoku(one.copy(state = 2, time = 40, edited = one.solution))
        assertEquals(240, count("SELECT COUNT(*) FROM sudoku").single().toInt())
        assertEquals(one.solution, repository.getSudokuById(1)!!.edited)
        assertEquals(2, repository.getCurrentSudoku(1)!!.id)
        repository.updateSudoku(repository.getSudokuById(2)!!.copy(time = 5))
        assertEquals(5, repository.getSudokuById(2)!!.time)

        // Two ids come back. Day 4 is missing, so the lookup is null. The 1..31 range returns days
        // 3 and 12 in day order, and 13..31 matches neither.
        assertEquals(2, repository.insertSudokus(listOf(daily(12), daily(3))).size)
        assertEquals(12, repository.getSudokuByDateAndYear(12, 2026)!!.dayNumber)
        assertNull(repository.getSudokuByDateAndYear(4, 2026))
        assertEquals(listOf(3, 12), repository.querySudokusInYearRange(2026, 1, 31).map { it.dayNumber })
        assertTrue(repository.querySudokusInYearRange(2026, 13, 31).isEmpty())

        assertEquals(40, repository.getSudokuState(1).first()!!.time)
        assertEquals(one.data, repository.getSudoku(1).await()!!.data)
        val folder = repository.getFolderSudokus(1).await()!!
        assertEquals(60, folder.size)
        // Each StatsRow holds id, state and time: puzzle 1 solved at 40 seconds, puzzle 2 unsolved
        // at 5.
        assertEquals(listOf(StatsRow(1, 2, 40), StatsRow(2, 0, 5)), folder.take(2))
        assertTrue(repository.getFolderSudokus(9).await()!!.isEmpty())

        // The stats query of the play screen: total time, and the count of solved puzzles.
        val statsSql = "SELECT SUM(time) as time , (SELECT COUNT(1) FROM sudoku WHERE state = 2) as state FROM sudoku"
        // Score(1, 45) is one solved row, and time 40 + 5 from puzzles 1 and 2; the daily rows add
        // 0.
        assertEquals(Score(1, 45), d_2.b(dao.db, CancellationSignal(), PuzzleQueryTask(dao, u_2.c(0, statsSql), 5)))
        assertEquals(1, repository.findSudoku(1).await()!!.id)
    }

    @Test
    fun folderPagesInIdOrder() = runBlocking {
        // Folder 4 is ids 181..240. A 40-row refresh gives 181–220 with no prevKey, and the append
        // gives the remaining 20 with no nextKey.
        val source = SudokuPagingSource(SudokuDatabase(app).dao, 4)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 40, false)) as PagingSource.LoadResult.Page
        assertEquals((181..220).toList(), first.data.map { it.id })
        assertNull(first.prevKey)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 40, false)) as PagingSource.LoadResult.Page
        assertEquals((221..240).toList(), second.data.map { it.id })
        assertNull(second.nextKey)
    }
}
