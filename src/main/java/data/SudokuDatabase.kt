package data

import android.app.Application
import app.store.PlatformBridge
import com.zendetor.kukusudoku.modelizer.Sudoku
import com.zendetor.kukusudoku.modelizer.SudokuDatabaseRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** The view models' repository of puzzles, over the DAO of the app database. */
class SudokuDatabase(application: Application) {
    val dao: PlatformBridge = SudokuDatabaseRoom.getInstance(application).sudokuDao()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun getSudokuById(id: Int) = dao.getSudokuById(id)

    suspend fun getSudokuByDateAndYear(dayNumber: Int, year: Int) = dao.getSudokuByDateAndYear(dayNumber, year)

    suspend fun getCurrentSudoku(folderId: Int) = dao.getCurrentSudoku(folderId)

    suspend fun insertSudoku(sudoku: Sudoku) = dao.insertSudoku(sudoku)

    suspend fun insertSudokus(sudokus: List<Sudoku>) = dao.insertSudokus(sudokus)

    suspend fun updateSudoku(sudoku: Sudoku) = dao.updateSudoku(sudoku)

    suspend fun querySudokusInYearRange(year: Int, firstDay: Int, lastDay: Int) =
        dao.querySudokusInYearRange(year, firstDay, lastDay)

    fun getSudokuState(id: Int) = dao.getSudokuState(id)

    fun getSudoku(id: Int) = dao.getSudoku(id)

    fun getFolderSudokus(folderId: Int) = dao.getFolderSudokus(folderId)

    /** Looks a puzzle up in the background; the first look-up opens (and on first run seeds) the database. */
    fun findSudoku(id: Int): Deferred<Sudoku?> = scope.async { dao.getSudokuById(id) }
}
