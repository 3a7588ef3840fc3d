package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendetor.kukusudoku.R

/**
 * The play screen's controls: undo, erase, note mode and hint (with the hints left), then the 1..9
 * number pad. [hiddenNumber] is the digit of the selected cell, whose key is marked; [cellNumbers]
 * holds how many of each digit are still to place (the keys of the placed ones are disabled), or is
 * empty while those counts are hidden. The counts button switches them ([onNumberPadToggle]).
 */
@Composable
fun GameControls(
    modifier: Modifier,
    onNumber: (Int) -> Unit,
    onUndo: () -> Unit,
    onNoteToggle: () -> Unit,
    onErase: () -> Unit,
    onHint: () -> Unit,
    onNumberPadToggle: () -> Unit,
    hiddenNumber: Int?,
    cellNumbers: List<Int>,
    hintCount: Int,
    compact: Boolean
) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onUndo, Modifier.weight(1f)) { Text(stringResource(R.string.undo), maxLines = 1) }
            TextButton(onClick = onErase, Modifier.weight(1f)) { Text(stringResource(R.string.erase), maxLines = 1) }
            TextButton(onClick = onNoteToggle, Modifier.weight(1f)) { Text(stringResource(R.string.notes), maxLines = 1) }
            TextButton(onClick = onHint, Modifier.weight(1f)) { Text(stringResource(R.string.hint_count, hintCount), maxLines = 1) }
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            for (number in 1..9) {
                val left = cellNumbers.getOrNull(number - 1)
                FilledTonalButton(
                    onClick = { onNumber(number) },
                    enabled = left == null || left > 0,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 1.dp)
                        .testTag("key_$number")
                        .semantics { selected = hiddenNumber == number },
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(number.toString(), fontSize = if (compact) 18.sp else 24.sp)
                        if (left != null) Text(left.toString(), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
        TextButton(onClick = onNumberPadToggle) { Text(stringResource(R.string.numbers_left)) }
    }
}
