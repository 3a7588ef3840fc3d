package app.play

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.store.SudokuCodec
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendetor.kukusudoku.R
import com.zendetor.kukusudoku.modelizer.Sudoku
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startSudokuAction(
    folderId: Int,
    viewModel: SudokuPlayViewModel,
    sudokuId: Int,
    dayNumber: Int,
    year: Int
) {
    var timer: String = ""
    viewModel.also {
    // A folderId of -1 loads by sudokuId, or by day and year when sudokuId is also -1. Otherwise
    // it reuses currentSudokuId before falling back to the folder's current puzzle.
    val sudoku: Sudoku? = if (folderId == -1) {
    if (sudokuId != -1) {
    it.database.getSudokuById(sudokuId)
    } else {
    it.database.getSudokuByDateAndYear(dayNumber, year)
    }
    } else if (it.currentSudokuId != -1) {
    it.database.getSudokuById(it.currentSudokuId)
    } else {
    it.database.getCurrentSudoku(folderId)
    }

    // An existing currentSudoku is replaced only while the game is not completed.
    if (it.currentSudoku == null || !it.completedFlow.value) {
    it.currentSudoku = sudoku
    }

    if (sudoku == null) {
    it.updateHighlights(it.boardState.value[it.selectedIndex])
    } else {
    var sudoku2 = sudoku
    val data = sudoku.data
    // Encoded puzzle data is decoded into both the puzzle and the edited grid
    if (SudokuCodec.pattern.matcher(data).matches()) {
    val decode = SudokuCodec.decode(data)
    sudoku2 = sudoku.copy(data = decode, edited = decode)
    }

    android.util.Log.d(it.tag, "startSudoku: sudoku $sudoku2")
    // With no stored solution, folderId picks the asset file. Folders outside 1..4 give an empty
    // file name, whose open fails.
    if (sudoku2.solution.isNullOrEmpty()) {
    val str = when (sudoku2.folderId) {
    1 -> "easywithsol.txt"
    2 -> "mediumwithsol.txt"
    3 -> "hardwithsol.txt"
    4 -> "very_easy_try.txt"
    else -> ""
    }

    val context = it.getAppContext()
    val data2 = sudoku2.data!!

    // The solution is the line right after the puzzle's line in the asset file
    var solution: String? = null
    var bufferedReader: BufferedReader? = null
    try {
    bufferedReader = BufferedReader(InputStreamReader(context.assets.open(str)))
    while (true) {
    val readLine = bufferedReader.readLine() ?: break
    // If no line matches, or reading fails, solution stays null and the puzzle is solved below.
    if (readLine == data2) {
    solution = bufferedReader.readLine()
    break
    }
    }
    } catch (e: IOException) {
    e.printStackTrace()
    solution = null
    } finally {
    try {
    bufferedReader?.close()
    } catch (e2: IOException) {
    e2.printStackTrace()
    }
    }
    if (solution == null) {
    val solver = SudokuGenerator()
    for (i in 0 until 81) solver.puzzle[i] = data2[i].digitToInt()
    if (solver.reset() && solver.solve(2)) solution = solver.solution.joinToString("")
    }

    sudoku2 = sudoku2.copy(solution = solution)
    val sudokuUpdate = sudoku2
    // The found solution is saved so the asset lookup is not repeated on the next start.
    it.database.insertSudoku(sudokuUpdate)
    // The open puzzle is now the saved one, so later saves keep the solution.
    if (it.currentSudoku === sudoku) it.currentSudoku = sudokuUpdate
    }

    
    // The board is published on the main thread in one piece, so no tap lands between its parts.
    withContext(Dispatchers.Main) {
    val parseNumbers = app.ui2.ModifierExt.parseNumbers(sudoku2.solution!!)
    android.util.Log.d("TAG", "startSudoku: return $parseNumbers")
    if (folderId != -1) {
    val id = sudoku2.id!!
    it.currentSudokuId = id
    it.savedStateHandle.set("currentSudokuId", id)
    }

    it.cellNumbers.value = parseNumbers

    val parseNumbers2 = app.ui2.ModifierExt.parseNumbers(sudoku2.data!!)
    val parseNumbers3 = app.ui2.ModifierExt.parseNumbers(sudoku2.edited!!)
    val parseNumbers4 = app.ui2.ModifierExt.parseNumbers(sudoku2.solution!!)
    val puzzleNote = sudoku2.puzzleNote
    if (puzzleNote != null && puzzleNote.length != 0) {
    val notes: List<PuzzleNote> = Gson().fromJson(puzzleNote, object : TypeToken<List<PuzzleNote>>() {}.type)
    it.puzzleNotes.addAll(notes)
    }

    it.errorCountFlow.value = sudoku2.time!!
    // The clock runs while the puzzle is not solved yet.
    it.timerRunningFlow.value = sudoku2.state != 2

    timer = when (sudoku2.folderId) {
    1 -> it.getAppContext().getString(R.string.easy)
    2 -> it.getAppContext().getString(R.string.medium)
    3 -> it.getAppContext().getString(R.string.hard)
    4 -> it.getAppContext().getString(R.string.very_easy)
    else -> ""
    }
    it.timerText = timer

    val arrayList = ArrayList<CellState>()
    // Cells are row-major: index 40 gives row 4, column 4.
    for (i in 0 until 81) {
    val i2 = i / 9
    val i3 = i % 9
    val value = parseNumbers3[i]
    val solution = parseNumbers4[i]
    // A cell is locked where the original puzzle has 0.
    val locked = parseNumbers2[i] == 0
    val arrayList2 = ArrayList<Int>(9)
    // Nine note slots, all starting at 0.
    for (i9 in 0 until 9) arrayList2.add(0)
    val defaultColor = it.defaultColor
    arrayList.add(
    CellState(
    i,
    i2,
    i3,
    value,
    solution,
    false,
    locked,
    arrayList2,
    defaultColor,
    value != 0 && value != solution
    )
    )
    }

    val snapshotList = SnapshotStateList<CellState>()
    snapshotList.addAll(arrayList)
    it.boardState.value = snapshotList

    android.util.Log.d(it.tag, "startSudoku: " + sudoku2.state)

    val lastPlayedIndex = sudoku2.lastPlayed
    // Without lastPlayed, state 0 selects cell 1 and any other state selects cell 0.
    val selectedIndex = lastPlayedIndex ?: if (sudoku2.state == 0) 1 else 0

    it.selectedIndexFlow.value = selectedIndex

    it.updateHighlights(it.boardState.value[selectedIndex])
    it.updateNumberAvailability()
    }
    }
    }
}
