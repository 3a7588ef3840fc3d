/*
 * Shows the result of a solved puzzle and the actions that follow it. The folder argument arrives
 * as text and is parsed to an id. That id names the level in the message and decides whether a
 * next-puzzle button appears. The home, share and rate buttons each start something. Share and
 * rate build an Intent and pass it to start, which launches it in a new task and swallows the case
 * where no app can handle it.
 */
package app.calendar

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zendetor.kukusudoku.R

/**
 * The win screen (route win/{folder}/{time}): the solved level ([folder], a folder id) and the time
 * it took; it leads home, to the level's next puzzle, and offers sharing and rating the app.
 */
@Composable
fun WinScreen(navController: NavController, folder: String, time: String) {
    val context = LocalContext.current
    // Text that does not parse, including "" from a missing argument, becomes -1.
    val folderId = folder.toIntOrNull() ?: -1
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.win_title), style = MaterialTheme.typography.headlineMedium)
        Text(
            stringResource(R.string.win_text, levelName(folderId), time),
            Modifier.padding(vertical = 16.dp),
            textAlign = TextAlign.Center
        )
        // The position of the folder id in this list is the value passed to NavigateAction. Folder
        // 4 gives 0, and folders 1, 2 and 3 give 1, 2 and 3. Any other id, -1 included, gives -1
        // and hides the button.
        val nextIndex = listOf(4, 1, 2, 3).indexOf(folderId)
        if (nextIndex >= 0) {
            Button(onClick = { NavigateAction(navController, nextIndex).invoke() }) { Text(stringResource(R.string.next_puzzle)) }
        }
        Button(onClick = NavigationLambda(navController, 1), Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.home)) }
        Row(Modifier.padding(top = 16.dp)) {
            TextButton(onClick = { shareApp(context) }) { MenuComposables.menuLambdaTwo.invoke(this, currentComposer, 0) }
            TextButton(onClick = { rateApp(context) }) { MenuComposables.menuLambdaOne.invoke(this, currentComposer, 0) }
        }
    }
}

private fun shareApp(context: Context) {
    // A plain-text send intent carrying the share text, wrapped in a chooser titled with the share
    // string so the user picks the target app each time.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text))
    start(context, Intent.createChooser(send, context.getString(R.string.share)))
}

private fun rateApp(context: Context) {
    // A market: scheme URI built from this app's own package name; with no app registered for that
    // scheme, start's catch handles it.
    start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
}

private fun start(context: Context, intent: Intent) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // The failure is only logged at debug level; the user sees no message.
        android.util.Log.d("WinScreen", "no activity for $intent")
    }
}
