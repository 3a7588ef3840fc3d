package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.handlers.CellClickHandler
import app.play.SudokuPlayViewModel
import app.viewmodel.CellState

/**
 * One cell of the board as the play screen calls it: the board cell of app.ui2 with thin and thick
 * lines, a wrong digit shown red only while error detection is on, and a tap selecting the cell.
 * The digits show only while [isVisible] holds.
 */
@Composable
fun SudokuCell(cell: CellState, viewModel: SudokuPlayViewModel, compact: Boolean, isVisible: MutableState<Boolean>) {
    val errorDetection by viewModel.errorDetection.collectAsState()
    val selectedIndex by viewModel.selectedIndexLive.collectAsState()
    val wrong = errorDetection && cell.isWrong && cell.number != 0
    val modifier = Modifier.testTag("cell_${cell.index}").semantics {
        selected = selectedIndex == cell.index
        if (wrong) stateDescription = "wrong"
    }
    app.ui2.SudokuCell(
        modifier, cell.copy(isWrong = wrong), 0.5f, 2f, compact, CellClickHandler(viewModel), isVisible, currentComposer, 0
    )
}
