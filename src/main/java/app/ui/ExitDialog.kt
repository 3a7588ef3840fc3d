package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.stringResource
import com.zendetor.kukusudoku.R

/** How the open play screen is left (its back step); the play screen provides it. */
val LocalPlayExit = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * The dialog that asks whether to leave the game, shown while [show] holds. Staying dismisses it;
 * leaving dismisses it and runs [onExit] (the play screen's back step).
 */
@Composable
fun ExitDialog(show: Boolean, onDismiss: () -> Unit, onExit: () -> Unit = LocalPlayExit.current) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.exit_title)) },
        text = { Text(stringResource(R.string.exit_text)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onExit()
            }) { Text(stringResource(R.string.exit_leave)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.exit_stay)) } }
    )
}
