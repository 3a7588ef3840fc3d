/*
 * Runs one play session of a 9x9 sudoku. An 81-cell Compose state list holds each cell's value,
 * answer, notes and highlight color, and the screen reads it together with StateFlows for clock
 * text, digit availability, selection and completion. A number key goes through onNumberClicked to
 * toggleNote or enterNumber, and both act on the cell at selectedIndex, which updateHighlights
 * sets. enterNumber then re-highlights, recounts digits and checks for a solve, and a solve stops
 * the clock and saves the grid. Every edit is appended to actions, and a one-second coroutine
 * advances the clock while timerRunningFlow is true.
 */
package app.play

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.j8
import com.zendetor.kukusudoku.modelizer.Sudoku
import data.SudokuDatabase
import db.CellAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.store.Score
import model.Cell
import model.NoteUpdate
import o0.t_2

class SudokuPlayViewModel(application: Application, val savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {
    val tag="PlayViewModel"

     val database = SudokuDatabase(application)
     val preferences= j8(application)
    private val solvedFlow = MutableStateFlow(false)
    val solved = solvedFlow.asStateFlow()

    private val messageFlow = MutableStateFlow<String?>(null)
    val message = messageFlow.asStateFlow()

    // Number availability (1-9)
    private val numberAvailableFlow = MutableStateFlow(MutableList(9) { true })
    /**
     * Slot i stands for digit i + 1 and turns false once that digit fills all nine of its places.
     * updateNumberAvailability publishes a new list rather than editing this one.
     */
    val numberAvailable = numberAvailableFlow.asStateFlow()

    // Cell numbers
    val cellNumbers = MutableStateFlow(MutableList(81) { 0 })


    // Selected cell index
     val selectedIndexFlow = MutableStateFlow(-1)
    val selectedIndexLive = selectedIndexFlow.asStateFlow()

    // Timer
    val timerRunningFlow = MutableStateFlow(false)
    val timerRunning = timerRunningFlow.asStateFlow()

    // Seconds played: the clock below counts them, and they are saved as the puzzle's time
    val errorCountFlow = MutableStateFlow(0)

    /**
     * Every clock tick overwrites this from timerText, so a value set here directly lasts about a
     * second at most.
     */
    val timeTextFlow = MutableStateFlow("00:00")
    val timeText = timeTextFlow.asStateFlow()

    val completedFlow = MutableStateFlow(false)
    val completed=completedFlow.asStateFlow()

    val hintFlow=MutableStateFlow<Score?>(null)
    val hint=hintFlow.asStateFlow()

    @JvmField var currentSudoku: Sudoku? = null
    /**
     * Read from the SavedStateHandle key currentSudokuId, and -1 when that key is absent.
     */
    var currentSudokuId = savedStateHandle.get<Int>("currentSudokuId") ?: -1

    /**
     * Each setting is read once at construction and defaults to true when unset. The class never
     * reloads them from preferences, and only showTimeFlow is written again, in checkSolved.
     */
    private val showTimeFlow=MutableStateFlow(preferences.E.getBoolean("show_time",true))
    private val highlightSimilarFlow=MutableStateFlow(preferences.E.getBoolean("highlight_similar_cells",true))
    private val highlightDuplicatesFlow=MutableStateFlow(preferences.E.getBoolean("highlight_duplicates",true))
    private val highlightDirectionsFlow=MutableStateFlow(preferences.E.getBoolean("highlight_directions",true))
    private val autoRemoveNotesFlow=MutableStateFlow(preferences.E.getBoolean("auto_remove_notes",true))
    private val errorDetectionFlow=MutableStateFlow(preferences.E.getBoolean("highlight_error_detection",true))
    private val cellFirstMethodFlow=MutableStateFlow(preferences.E.getBoolean("is_cell_first_method",true))

    val errorDetection=errorDetectionFlow.asStateFlow()
    val showTime=showTimeFlow.asStateFlow()

    /**
     * Theme_index 8 selects t_2.c as the resting cell background, and every other theme selects
     * t_2.d. boardState reads this while it is built, so this declaration must stay above it.
     */
    var defaultColor=if(preferences.E.getInt("Theme_index",0)==8)t_2.c else t_2.d
    var directionColor=t_2.g
    var selectedColor=t_2.h
    /**
     * Starts as the same color as directionColor, and reassigning directionColor later does not
     * change it.
     */
    var similarColor=directionColor
    var duplicateColor=t_2.e

    private val pendingStateFlow = MutableStateFlow<Any?>(null)

    // Notes of all 81 cells, nine slots each
    private val notesFlow = MutableStateFlow(Array(81) { mutableStateListOf(0, 0, 0, 0, 0, 0, 0, 0, 0) })

    /**
     * skipIfLoaded is evaluated at call time, so by default this does nothing once currentSudoku
     * is set, and passing false forces a reload. startSudokuAction runs on Dispatchers.IO, so the
     * load finishes after this returns.
     */
    fun refreshBoardAt(position: Int, folderId: Int, index: Int = -1, solved: Int = -1, skipIfLoaded: Boolean = currentSudoku != null) {
        if (skipIfLoaded) return
        // The four values are the play route's: sudoku id, folder id, day of the year and year.
        viewModelScope.launch(Dispatchers.IO) {
            startSudokuAction(folderId, this@SudokuPlayViewModel, position, index, solved)
        }
    }

    /**
     * Edits in call order: toggleNote and enterNumber each append one CellAction, and enterNumber
     * appends a second one with both note lists when auto-removal cleared notes.
     */
    val actions=ArrayList<CellAction>()

    /**
     * Builds 81 cells in row-major order, with index i at row i / 9 and column i % 9, so index 40
     * is row 4, column 4. Each starts with nine zero note slots and defaultColor. Edits replace
     * entries of this list in place, so they reach Compose through the snapshot list while
     * boardState keeps the same value.
     */
    val boardState = MutableStateFlow(mutableStateListOf<Cell>().apply {
        for (i in 0 until 81) {
            add(Cell(i, i / 9, i % 9, 0, 0, false, true, MutableList(9) { 0 }, defaultColor, false))
        }
    })
    val board = boardState.asStateFlow()

    /**
     * Recolors all 81 cells around the given cell and then makes it the selection. Peers are cells
     * in its row, its column or its 3x3 box, and the box comes from dividing row and column by 3.
     * Branch order picks the color: a peer with the same nonzero value gets duplicateColor, the
     * cell itself selectedColor, other peers directionColor, same-valued non-peers similarColor,
     * and the rest defaultColor.
     */
    fun updateHighlights(index: Cell) {
        val number=index.value
        val gridArray=boardState.value
        for(i in 0 until 81){
            val row=index.row
            val col=index.col
            val isSimilar = if (gridArray[i].row == row || gridArray[i].col == col ||
                ((gridArray[i].row / 3) == (row / 3) &&
                        (gridArray[i].col / 3) == (col / 3))
            )
            {
                true
            }
            else {
                false
            }
            // similar also matches peers, but a peer only reaches the similar branch when
            // duplicate and direction highlighting are both off.
            val similar=gridArray[i].value==number && gridArray[i].value!=0 && gridArray[i].index!=index.index
           // Say cell 10 (row 1, column 1) holds 5. Then cell 14 holding 5 is a duplicate, cell 0
           // holding 3 is a direction peer, cell 40 holding 5 is similar, and cell 80 stays
           // default. A branch whose setting is off is skipped, and the next matching branch
           // applies.
           gridArray[i]=when {
               isSimilar && highlightDuplicatesFlow.value && gridArray[i].value!=0
                       && number==gridArray[i].value && gridArray[i].index!=index.index -> gridArray[i].copy(highlightBackground = duplicateColor)
               isSimilar && gridArray[i].index==index.index
               -> gridArray[i].copy(highlightBackground = selectedColor)
               isSimilar && highlightDirectionsFlow.value
               -> gridArray[i].copy(highlightBackground = directionColor)
               similar && highlightSimilarFlow.value
               -> gridArray[i].copy(highlightBackground = similarColor)
               else
               -> gridArray[i].copy(highlightBackground = defaultColor)
           }
        }

        // Moves the cell that toggleNote and enterNumber act on, and selectedIndexFlow publishes
        // it to the screen.
        selectedIndex=index.index
        selectedIndexFlow.value=index.index

    }

    @JvmField var timerText = ""
    var job: Job? = null
    /**
     * Ticks about once a second for the view model's lifetime. While timerRunningFlow is true, it
     * adds a second to errorCountFlow and formats minutes and seconds: 125 becomes 02:05 and 6000
     * becomes 100:00. Every tick republishes timerText whether the clock runs or not. The loop
     * ends when viewModelScope is cancelled or when checkSolved cancels job.
     */
    init {
        job?.cancel()
        job = viewModelScope.launch {
            while (true)  {
                    if (timerRunningFlow.value) {
                        errorCountFlow.value += 1
                        timerText = "%02d:%02d".format(errorCountFlow.value / 60, errorCountFlow.value % 60)
                    }
                    timeTextFlow.value = timerText
                    delay(1000)
            }
        }
    }


    var selectedIndex=0
    /**
     * Flips note slot notesInt - 1 of the selected cell between 0 and notesInt. toggleNote(4) on
     * an empty slot stores 4, and a second call clears it; notesInt outside 1..9 throws
     * IndexOutOfBoundsException. oldNotes is copied before the flip, so the action keeps the notes
     * from before.
     */
    fun toggleNote(notesInt: Int) {
        val index=selectedIndex
        val gridArray=boardState.value
        val currentState=gridArray[index]
        val notes=currentState.notesMutable.toMutableList()
        val oldNotes=notes.toMutableList()
        notes[notesInt-1]=if(notes[notesInt-1]!=0)0 else notesInt
        if(!notes.contains(notesInt)){
        }

        Log.d("TAG", "keyboardNumberClicked: $notes ")
        gridArray[index]= currentState.copy(
            notesMutable=notes
        )
        actions.add(CellAction(index, currentState.row,
            currentState.col,currentState.value,0,oldNotes,notes))
    }

    /**
     * Writes number into the selected cell, where 0 erases it. A cell already holding its answer
     * is locked: the device vibrates for 100 ms and nothing changes, which also blocks every edit
     * once the puzzle is solved.
     */
    fun enterNumber(number: Int) {
       val gridArray=boardState.value
        val index=selectedIndex
        val currentState=gridArray[index]
        val oldValue=currentState.value
        val newValue= currentState.answer
        if(oldValue==newValue)
        {
            // VibratorManager exists from API 31 (S), and older systems get the Vibrator service
            // directly.
            val vibrator = if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
                val vibratorManager = getApplication<Application>().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                getApplication<Application>().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            // VibrationEffect needs API 26 (O), and before that the plain millisecond vibrate call
            // is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(vibrationEffect)
            } else {
                vibrator.vibrate(100)
            }
            return
        }
        actions.add(CellAction(index, currentState.row,
            currentState.col,oldValue,number))
        Log.d("TAG", "keyboardNumberClicked: $currentState")
        // With error detection on, a nonzero entry that differs from the answer is flagged. With
        // answer 7, entering 3 sets highlightError, while entering 7 or 0 clears it.
        gridArray[index]= if(errorDetectionFlow.value){
            currentState.copy(
                value = number,highlightError = if(number!=0 && number!= newValue){true}else{false})
        }else{
            currentState.copy(
                value = number)
        }

            // Clears the entered digit's note from every cell sharing the row, column or box, the
            // entered cell included. Entering 6 at row 0, column 0 removes note 6 from row 0,
            // column 0 and the top-left box. All old and new lists go into one CellAction, so the
            // clearing is a single history entry.
            if (autoRemoveNotesFlow.value && number != 0) {
                val updates = mutableListOf<NoteUpdate>()
                val oldUpdates = mutableListOf<NoteUpdate>()

                // This loop's index hides the selected index only inside the loop, and the
                // CellAction after it uses the selected cell's index again.
                for (index in 0 until 81) {
                    val  cell = gridArray[index]
                    // Check if the cell is in the same row, column, or 3x3 box
                    if (cell.row == currentState.row || cell.col == currentState.col || (cell.row / 3 == currentState.row / 3 && cell.col / 3 == currentState.col / 3)) {
                            val noteValue=gridArray[index].notesMutable[number-1]
                            val newNoteValue=0
                            if(noteValue!=0) {
                                val oldNotes=gridArray[index].notesMutable
                                val newNotes = cell.notesMutable.toMutableList()
                                newNotes[number-1]=newNoteValue
                                    updates.add(NoteUpdate(newNotes, index))
                                    oldUpdates.add(NoteUpdate(oldNotes, index))
                                    gridArray[index] = cell.copy(notesMutable = newNotes)
                                }
                    }
                }
                if(updates.isNotEmpty()) {
                    // currentState was read before the cell was rewritten, so currentState.value
                    // here is the value from before this entry.
                    actions.add(
                        CellAction(index, currentState.row,
                            currentState.col, currentState.value, 0, null, null, oldUpdates, updates)
                    )
                }
            }


        // Runs after the write so highlights, digit counts and the solve check all see the new
        // value. checkSolved goes last because it can stop the clock and save.
        updateHighlights(gridArray[selectedIndex])
        updateNumberAvailability()
        checkSolved()


    }

    /**
     * Counts every value over the 81 cells, and a digit stays available while it appears fewer
     * than 9 times, so nine 5s turn slot 4 false. Zero counts are never read. StateFlow compares
     * lists by equality, so an unchanged result emits nothing.
     */
    fun updateNumberAvailability() {

        val updatedAvailability = boardState.value.groupingBy { it.value }.eachCount()
        val numberAvailableList=numberAvailableFlow.value.toMutableList()
        for (i in 1..9) {
            numberAvailableList[i-1] = (updatedAvailability[i] ?: 0) < 9
        }

        numberAvailableFlow.value=numberAvailableList
    }


    /**
     * Returns unless every cell's value equals its answer. On a solve it sets completed and
     * cancels the clock job, so neither the seconds nor timeText move again. It then marks
     * currentSudoku with state 2 and the seconds played, hands the clock's running flag to
     * showTimeFlow, stops the timer, and saves the cells joined through CellValueMapper as edited
     * with puzzleNote cleared. With no currentSudoku, only completed and the cancelled clock take
     * effect.
     */
    fun checkSolved() {
        val isSolved = boardState.value.all { it.value == it.answer }
        if (!isSolved) return
        completedFlow.value = isSolved

        job?.cancel()
        viewModelScope.launch {
            val sudoku=currentSudoku ?: return@launch
            sudoku.state=2
            sudoku.time=errorCountFlow.value
            showTimeFlow.value=timerRunningFlow.value
            timerRunningFlow.value=false
            // Joins the 81 cells in index order with no separator, one CellValueMapper result per
            // cell.
            val solvedGrid=boardState.value.joinToString("", transform = CellValueMapper)
            database.updateSudoku(sudoku.copy(edited=solvedGrid, puzzleNote=null))
        }
    }

    // Members of the play screen and its coroutines.
    val TAG get() = tag
    /**
     * history is the same list object as actions, not a copy, and solution is the same flow as
     * cellNumbers.
     */
    val history get() = actions
    val solution get() = cellNumbers
    val changeNote = MutableStateFlow(false)
    val hintCount = MutableStateFlow(0)
    val showNoHintsDialog = MutableStateFlow(false)
    @JvmField val showRewardedAd = MutableUiState(false)
    val puzzleNotes = mutableListOf<PuzzleNote>()

    fun highlight(cell: Cell) = updateHighlights(cell)

    fun getAppContext(): Context = getApplication()

    /** A number key: a note while note mode is on, else the cell's digit. */
    fun onNumberClicked(number: Int) = if (changeNote.value) toggleNote(number) else enterNumber(number)

    companion object {
        /**
         * refreshBoardAt as Java calls it: each bit of [defaults] marks an argument that takes its
         * default (4 the day, 8 the year, 16 whether a loaded puzzle is kept).
         */
        @JvmStatic
        fun refreshBoardAt(viewModel: SudokuPlayViewModel, position: Int, folderId: Int, index: Int, solved: Int, defaults: Int) =
            viewModel.refreshBoardAt(position, folderId, if (defaults and 4 != 0) -1 else index, if (defaults and 8 != 0) -1 else solved,
                defaults and 16 != 0 && viewModel.currentSudoku != null)
    }
}
