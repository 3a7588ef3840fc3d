/*
 * Keeps the puzzle library screen's data: a SudokuDatabase over the application, LiveData for
 * selection, titles, messages, loading and selected position, four paged puzzle flows, and a
 * folder query that follows currentFolder. Each paged flow asks SudokuAdapterProvider for its
 * SudokuPagingSource with a different index and is collected on Dispatchers.IO.
 */
package app.play

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import com.google.android.gms.internal.ads.d1_2
import data.SudokuDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import state.LiveDataState

class SudokuLibraryViewModel(application: Application) : AndroidViewModel(application) {

    val database=SudokuDatabase(application)


    private val nav=MutableStateFlow<Triple<Boolean,Int,Int>?>(null)

    private val selection=MutableLiveData<Int>()
    private val selectionState=LiveDataState(selection)
    private val title=MutableLiveData<String>()
    private val subtitle=MutableLiveData<String>()
    private val message=MutableLiveData<String>()
    private val loading=MutableLiveData(true)
    private val selectedPosition=MutableLiveData(-1)

    /**
     * Index 3 falls to the provider's else branch and passes 1, and the next three flows pass 2, 3
     * and 4. The Pager calls the provider again for every new generation, so each one gets a fresh
     * source.
     */
    private val sudoku1Adapter = Pager(d1_2(), pagingSourceFactory = SudokuAdapterProvider(this,3)).flow.flowOn(Dispatchers.IO)
    private val folder3Adapter = Pager(d1_2(), pagingSourceFactory = SudokuAdapterProvider(this,2)).flow.flowOn(Dispatchers.IO)
    private val folder2Adapter = Pager(d1_2(), pagingSourceFactory = SudokuAdapterProvider(this,1)).flow.flowOn(Dispatchers.IO)
    private val folder1Adapter = Pager(d1_2(), pagingSourceFactory = SudokuAdapterProvider(this,0)).flow.flowOn(Dispatchers.IO)

    private val currentFolder=MutableLiveData<Int>()

    private val folderFlow=MutableStateFlow<Int?>(null)

    /**
     * switchMap drops the previous folder's query and observes getFolderSudokus for the newest
     * currentFolder value, so folderList emits nothing until currentFolder is first set.
     */
    val folderList=currentFolder.switchMap { folderId -> observeFolderSudokus(folderId) }

    /**
     * Runs once at creation and asks the database for puzzle id 1 through both findSudoku and
     * getSudoku.
     */
    init {
         database.findSudoku(1)
         observeSudoku(id = 1)
    }

    fun observeSudoku(id: Int) = database.getSudoku(id)

    fun observeFolderSudokus(folderId: Int) = database.getFolderSudokus(folderId)

    /** The puzzles of a level's folder (1 easy, 2 medium, 3 hard, 4 very easy), again after each change. */
    fun gamesForLevel(level: Int) = database.getFolderSudokus(level)
}
