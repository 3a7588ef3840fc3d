/*
 * Draws the confirmation block inside a restart group that it opens and closes itself on the given
 * composer. It then registers BoolStateContent with the same arguments, so the runtime can
 * recompose this block alone.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ItemAction
import app.handlers.ClickHandler
import com.zendetor.kukusudoku.R
import runtime.GroupComposer

/**
 * A confirmation block, shown while [show]: its question, a cancel button that runs [onClick] and a
 * confirm button that runs [action], then [onClick].
 */
fun ConfirmationContent(show: Boolean, onClick: ClickHandler, action: ItemAction, composer: Composer, changed: Int) {
    // The key tells this group apart from its siblings. The start and end calls must pair on every
    // path, so the body has no early return.
    val c = composer.startRestartGroup(-1127734105)
    GroupComposer(c).compose {
        // With show false, the group still opens and closes but contains nothing.
        if (show) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.confirm_question))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onClick) { Text(stringResource(R.string.confirm_cancel)) }
                    // The action runs before onClick, so the cancel handler also follows a
                    // confirmed action.
                    Button(onClick = { action(); onClick() }) { Text(stringResource(R.string.confirm_ok)) }
                }
            }
        }
    }
    // endRestartGroup gives null when nothing inside read state, and then no scope is kept.
    c.endRestartGroup()?.updateScope(BoolStateContent(show, onClick, action, changed))
}
