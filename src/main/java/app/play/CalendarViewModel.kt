/*
 * Builds a per-day list for one month. loadMonth works out the month's day-of-year range, asks
 * SudokuHolder for stored puzzles in that range, and publishes one (solved, dayNumber) pair per
 * row on days. When the range has no rows at all, it first builds one puzzle per day with
 * SudokuGenerator, inserts the batch, and queries again, so the pairs always come from stored
 * rows. The work runs in viewModelScope on Dispatchers.Default, and init starts it for the current
 * month.
 */
package app.play

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sudoku.holder.SudokuHolder
import com.zendetor.kukusudoku.modelizer.Sudoku
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers

class CalendarViewModel(application: Application) : AndroidViewModel(application) {
    val sudokuRepository = SudokuHolder(application)
    /**
     * Holds 32 placeholder pairs until a load publishes. After that its size is the number of rows
     * returned, not 32. The first value is true when the row's state is 2, and the second is its
     * dayNumber.
     */
    val daysState = MutableStateFlow(List(32) { Pair(false, 0) })
    val days = daysState.asStateFlow()
    init {
        loadMonth(LocalDate.now().year, LocalDate.now().monthValue)
    }
    fun loadMonth(year: Int, month: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            val yearMonth = YearMonth.of(year, month)
            // Both bounds are inclusive day-of-year numbers: a 30-day month starting on day 152
            // gives 152..181. The same numbers are stored as the day on generated rows.
            val firstDay = yearMonth.atDay(1).dayOfYear
            val lastDay = yearMonth.atEndOfMonth().dayOfYear
            val sudokus = sudokuRepository.querySudokusInYearRange(year, firstDay, lastDay)
            Log.d("QQW", "accessChallenge: $sudokus")
            // Generation happens only when the range has no rows at all. A month with some rows is
            // published as it is, and no rows are added for the missing days.
            if (sudokus.isEmpty()) {
                val list = ArrayList<Sudoku>()
                val generator = SudokuGenerator()
                val savedRecordHistory = generator.recordHistory
                generator.recordHistory = false
                val savedLogHistory = generator.logHistory
                generator.logHistory = false
                generator.reset()
                generator.countSolutions(2)
                generator.recordHistory = savedRecordHistory
                generator.logHistory = savedLogHistory
                // Builds one puzzle per day-of-year in the range. Each pass turns history
                // recording and logging off, fills a grid with solve(2), copies the solution into
                // puzzle, and then removes givens.
                for (day in firstDay..lastDay) {
                    val dayRecordHistory = generator.recordHistory
                    generator.recordHistory = false
                    val dayLogHistory = generator.logHistory
                    generator.logHistory = false
                    val puzzle = generator.puzzle
                    for (cell in 0 until 81) {
                        puzzle[cell] = 0
                    }
                    generator.reset()
                    SudokuGenerator.shuffle(generator.cellOrder, 81)
                    SudokuGenerator.shuffle(generator.digitOrder, 9)
                    generator.reset()
                    SudokuGenerator.shuffle(generator.cellOrder, 81)
                    SudokuGenerator.shuffle(generator.digitOrder, 9)
                    generator.solve(2)
                    var round = 2
                    while (round <= generator.lastSolveRound) {
                        generator.rollbackRound(round)
                        round += 2
                    }
                    for (cell in 0 until 81) {
                        puzzle[cell] = generator.solution[cell]
                    }
                    SudokuGenerator.shuffle(generator.cellOrder, 81)
                    SudokuGenerator.shuffle(generator.digitOrder, 9)
                    // clear the givens in shuffled order, putting one back when c(2) reports more than one result
                    for (step in 0 until 81) {
                        val position = generator.cellOrder[step]
                        val value = puzzle[position]
                        if (value > 0) {
                            puzzle[position] = 0
                            generator.reset()
                            if (generator.countSolutions(2) > 1) {
                                puzzle[position] = value
                            }
                        }
                    }
                    generator.reset()
                    // Both flags are restored before the final reset and solve(2), so that solve
                    // runs with the settings the day started with.
                    generator.recordHistory = dayRecordHistory
                    generator.logHistory = dayLogHistory
                    generator.reset()
                    SudokuGenerator.shuffle(generator.cellOrder, 81)
                    SudokuGenerator.shuffle(generator.digitOrder, 9)
                    generator.solve(2)
                    print(generator.getPuzzleString(generator.puzzle))
                    val puzzleString = generator.getPuzzleString(generator.puzzle)
                    // Dots in the getPuzzleString output become '0' before the puzzle is stored,
                    // while the solution string is stored as returned.
                    Log.d("QQWing", ": " + puzzleString.replace('.', '0'))
                    Log.d("QQWing", ": " + generator.getPuzzleString(generator.solution))
                    list.add(Sudoku(
                        null, 5, 0, 0, 0, 1,
                        generator.getPuzzleString(generator.puzzle).replace('.', '0'),
                        null, null, 0,
                        generator.getPuzzleString(generator.solution),
                        year, day,
                        generator.getPuzzleString(generator.puzzle).replace('.', '0')
                    ))
                }
                // If insertSudokus returns an empty list, daysState is left as it was. Otherwise
                // the range is read back, and dayNumber!! throws on any row without a day number.
                val inserted = sudokuRepository.insertSudokus(list)
                Log.d("TAG", "accessChallenge: $inserted")
                if(!inserted.isEmpty()){
                    val list = sudokuRepository.querySudokusInYearRange(year, firstDay, lastDay)
                    val list2 = list.map {
                        Pair(it.state==2, it.dayNumber!!)
                    }
                    daysState.value = list2
                }
            } else {
                val list = sudokus.map {
                    Pair(it.state==2, it.dayNumber!!)
                }
                daysState.value = list
            }
        }

    }
}
