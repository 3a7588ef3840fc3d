/*
 * Lays out the play screen: the exit and no-hints dialogs, then a column holding the board card
 * above the control row. Values are read from the State parameters during composition, so any
 * change to them recomposes this content. Board and control actions go to the view model, and
 * dialog actions go to the screen callbacks. The compact flag shrinks the paddings throughout.
 */
package app.calendar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.play.ScreenCallbacks
import app.play.SudokuPlayViewModel
import app.ui.ExitDialog
import app.ui.GameControls
import app.ui.NoHintsDialog
import app.ui.SudokuCell
import app.viewmodel.CellState

@Composable
fun GameScreenContent(
    innerPadding: PaddingValues,
    compact: Boolean,
    showExitDialog: State<Boolean>,
    callbacks: ScreenCallbacks,
    showNoHintsDialog: State<Boolean>,
    viewModel: SudokuPlayViewModel,
    modifier: Modifier,
    showNumberPad: MutableState<Boolean>,
    boardState: State<SnapshotStateList<CellState>>,
    isVisible: MutableState<Boolean>,
    hiddenNumber: State<Int?>,
    cellNumbers: State<List<Int>>,
    hintCount: State<Int>
) {
    // Both dialogs get their current visibility flag and are dismissed through callbacks; the
    // no-hints dialog's extra action asks the callbacks for a reward ad for this view model.
    ExitDialog(showExitDialog.value, { callbacks.dismissExitDialog() })
    NoHintsDialog(
        showNoHintsDialog.value,
        { callbacks.dismissNoHintsDialog() },
        { callbacks.showRewardAd(viewModel) }
    )
    // This padding is applied inside innerPadding: 8.dp when compact, 64.dp otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(if (compact) 8.dp else 64.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier.padding(bottom = if (compact) 0.dp else 16.dp),
            shape = MaterialTheme.shapes.extraSmall
        ) {
            // With nine fixed columns, cell i of the list lands in row i / 9 and column i % 9, so
            // list order decides board layout.
            LazyVerticalGrid(
                columns = GridCells.Fixed(9),
                modifier = Modifier
                    .padding(if (compact) 4.dp else 8.dp)
                    .border(1.dp, Color.Black)
            ) {
                val cells = boardState.value
                // Keys use cell.index, which must be unique because the lazy grid throws on
                // duplicate keys. The key also lets each cell keep its composition when the list
                // changes.
                items(cells, key = { it.index }) { cell ->
                    SudokuCell(cell, viewModel, compact, isVisible)
                }
            }
        }
        // The modifier parameter reaches only the controls, not the column; the number-pad action
        // just flips showNumberPad.
        GameControls(
            modifier,
            { number: Int -> viewModel.onNumberClicked(number) },
            viewModel::onUndoClicked,
            viewModel::changeNoteState,
            viewModel::onEraseClicked,
            viewModel::onHintClicked,
            { showNumberPad.value = !showNumberPad.value },
            hiddenNumber.value,
            cellNumbers.value,
            hintCount.value,
            compact
        )
    }
}
