package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zendetor.kukusudoku.R

/** The dialog shown while [show] holds when the hints have run out: it offers a rewarded ad for more. */
@Composable
fun NoHintsDialog(show: Boolean, onDismiss: () -> Unit, onWatchAd: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.no_hints_title)) },
        text = { Text(stringResource(R.string.no_hints_text)) },
        confirmButton = { TextButton(onClick = onWatchAd) { Text(stringResource(R.string.watch_ad)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.not_now)) } }
    )
}
