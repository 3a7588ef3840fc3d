/*
 * Draws the body of a game card as a centred column holding a one-based position number, an
 * official or not-official label chosen by the item's kind, and the game name. The whole body is
 * jumped over when the flag test passes and the composer is skipping.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.store.Item
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

class CardItemContent(
    private val onSelectGame: Int,
    private val game: Item
) : @Composable (ColumnScope, Composer, Int) -> Unit {
    
    @Composable
    override fun invoke(p: ColumnScope, composableState: Composer, index: Int) {
        // (index and 81) xor 16 is zero only when those bits equal exactly 16. Index 16 can skip,
        // while index 17 gives 17 xor 16 = 1 and redraws.
        if ((index and 81 xor 16) != 0 || !composableState.skipping) {
            val flowModifier: Modifier = Modifier.fillMaxWidth().padding(8.dp)
            Column(modifier = flowModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // onSelectGame is zero-based, so position 0 shows as "1".
                Text(text = "${onSelectGame + 1}", modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 8.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)

                // Only kind 2 selects the notOfficial string; every other kind, including
                // unexpected values, shows official.
                val screensRoute: String = if (game.kind == 2) ComposeResources.string(R.string.notOfficial, composableState) else ComposeResources.string(R.string.official, composableState)
                // The label is hidden while the status is 0.
                Text(
                    text = screensRoute,
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 8.dp).alpha(if (game.status == 0) 0.0f else 1.0f),
                    fontSize = 16.sp
                )

                Text(text = game.name, fontSize = 14.sp)
            }
        } else {
            composableState.skipToGroupEnd()
        }
    }
}
