/*
 * Composes the play screen and connects its view model to the activity through ScreenCallbacks.
 * The view model's and the callbacks' flows are collected into Compose state. Derived states
 * compute the selected digit, how many of each digit remain, and the lives left, from the board
 * and the undo history. Each launched effect keyed on one of these values copies it into a
 * remembered holder and runs one coroutine body, so that body is cancelled and started again
 * whenever its key changes. The startGame/endGame pair and the lifecycle observer live exactly as
 * long as their view model. The game-over overlay and the reset and help dialogs are drawn above
 * the scaffold.
 */
package app.calendar

import V.d0_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.content.DefaultContent
import app.play.ScreenCallbacks
import app.play.SudokuPlayViewModel
import app.ui.LocalPlayExit
import com.zendetor.kukusudoku.R
import kotlinx.coroutines.flow.drop
import y6.runIn
import runtime.GroupComposer

/** The mistakes a player may make before the game is over. */
const val MAX_LIVES = 3

/**
 * The play screen (route play/{sudokuId}/{folderId}/{dayNumber}/{year}, -1 for an unset value): the
 * top bar, the status line (level, mistakes, clock), the board with its controls and the dialogs.
 * It opens the puzzle and runs the screen's coroutine bodies: the board load, the auto-save, game
 * over, the interstitial and rewarded-ad requests, the score report and the win step (which opens
 * the win screen); the hint count follows the activity's reward status.
 */
@Composable
fun PlayScreen(navController: NavController, sudokuId: Int, folderId: Int, dayNumber: Int, year: Int, callbacks: ScreenCallbacks) {
    // The key holds all four route arguments, so each puzzle and date gets its own view model.
    // Recomposing with the same arguments reuses that instance.
    val viewModel: SudokuPlayViewModel = viewModel(key = "play/$sudokuId/$folderId/$dayNumber/$year")
    // Widths below 600 dp count as compact. The flag goes to the top bar and to the game content.
    val compact = LocalConfiguration.current.screenWidthDp < 600
    val systemDark = isSystemInDarkTheme()
    // Seeded once from the system setting. Because it is remembered without keys, a later change
    // of the system theme does not reset it.
    val darkTheme = remember { mutableStateOf(systemDark) }
    val lifecycleOwner = LocalLifecycleOwner.current

    val board = viewModel.board.collectAsState()
    val showExitDialog = callbacks.showDialog.collectAsState()
    val showNoHintsDialog = viewModel.showNoHintsDialog.collectAsState()
    val hintCount = viewModel.hintCount.collectAsState()
    val selectedIndex = viewModel.selectedIndexLive.collectAsState()
    val boardRefreshed = callbacks.boardRefreshed.collectAsState()
    val rewardStatus = callbacks.rewardAdStatus.collectAsState()
    val showOverlay = callbacks.showOverlay.collectAsState()
    val showPrompt = callbacks.showPrompt.collectAsState()
    val showNotice = callbacks.showNotice.collectAsState()
    val gameOver = callbacks.gameOver.collectAsState()
    val ready = callbacks.ready.collectAsState()
    val showRewardedAd = viewModel.showRewardedAd.collectAsState()
    val score = viewModel.hint.collectAsState()
    val completed = viewModel.completed.collectAsState()
    val showNumberPad = remember { mutableStateOf(true) }
    val isVisible = remember { mutableStateOf(true) }
    // Null when the selected index is outside the board or the selected cell is empty (0). For
    // example, a selected cell holding 7 gives 7.
    val hiddenNumber = remember { derivedStateOf { board.value.getOrNull(selectedIndex.value)?.number?.takeIf { it != 0 } } }
    val cellNumbers = remember {
        derivedStateOf {
            val cells = board.value.toList()
            // For each digit 1 to 9, nine minus its correct placements; wrong entries are not
            // counted. For example, four correct 5s leave 5. The list is empty while the number
            // pad is hidden.
            if (showNumberPad.value) (1..9).map { digit -> 9 - cells.count { it.number == digit && !it.isWrong } } else emptyList()
        }
    }
    val lives = remember {
        derivedStateOf {
            val cells = board.value.toList()
            // Counts history entries that placed a non-zero digit different from that cell's
            // solution. Each such entry still in the history counts, whatever the cell holds now.
            // For example, two wrong entries give 3 - 2 = 1, and four give -1, which is clamped to
            // 0.
            val mistakes = viewModel.history.count { it.newValue != 0 && it.newValue != cells[it.index].solution }
            (MAX_LIVES - mistakes).coerceAtLeast(0)
        }
    }

    // The coroutine bodies read these states.
    val livesState = remember { d0_2(MAX_LIVES) }
    val readyState = remember { d0_2(false) }
    val rewardedState = remember { d0_2(false) }
    val scoreState = remember { d0_2(null) }
    val wonState = remember { d0_2(false) }
    // Starts as the route's folder id in text form. It is refreshed from the loaded puzzle before
    // each auto-save and when the game is won.
    val folderState = remember { d0_2(folderId.toString()) }

    // startGame runs on entry and endGame on disposal. When the key changes, Compose disposes the
    // old effect first, so the old game ends before the new one starts.
    DisposableEffect(viewModel) {
        callbacks.startGame(viewModel)
        onDispose { callbacks.endGame(viewModel) }
    }
    DisposableEffect(lifecycleOwner, viewModel) {
        // Adding an observer to a lifecycle that is already started delivers the events up to the
        // current state at once. The observer therefore receives ON_START right away, which shows
        // the board and may start the clock.
        val observer = PlayLifecycleObserver(viewModel, isVisible)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect's result is what Compose disposes when the owner or view model changes or the
        // screen leaves composition. It is built with the same owner and observer that were added
        // above.
        ObserverRemover(lifecycleOwner, observer, 0)
    }
    // Keyed on the reward status value, so the sync body starts again with every change of status.
    LaunchedEffect(rewardStatus.value) { RewardStatusSync(viewModel, rewardStatus).invoke(this) }
    // The hint count is a StateFlow, which replays its current value to a new collector. drop(1)
    // skips that replay, so updateHints receives only changes.
    LaunchedEffect(viewModel) { viewModel.hintCount.drop(1).collect { callbacks.updateHints(it) } }
    // Keyed on every route argument, so the load runs again only when the requested puzzle
    // changes.
    LaunchedEffect(sudokuId, folderId, dayNumber, year) {
        AdLoadCoroutine(viewModel, sudokuId, folderId, dayNumber, year, callbacks, null).runIn(this)
    }
    LaunchedEffect(viewModel) {
        val scope = this
        // snapshotFlow emits only when the pairs differ from the previous ones. drop(1) skips the
        // first snapshot, so opening a puzzle does not save it, and changing the selection without
        // changing a digit or note saves nothing.
        snapshotFlow { board.value.map { it.number to it.notes } }.drop(1).collect {
            folderState.setValue((viewModel.currentSudoku?.folderId ?: folderId).toString())
            AutoSaveCoroutine(viewModel, null).runIn(scope)
        }
    }
    // The holder gets the new lives value before the game-over body starts, so the body reads this
    // value.
    LaunchedEffect(lives.value) {
        livesState.setValue(lives.value)
        GameOverCoroutine(livesState, callbacks, null).runIn(this)
    }
    // Only a change to true acts here. When gameOver turns false, the effect restarts and does
    // nothing.
    LaunchedEffect(gameOver.value) { if (gameOver.value) FlagToggler(callbacks, 2).invoke() }
    LaunchedEffect(ready.value) {
        readyState.setValue(ready.value)
        InterstitialResetCoroutine(readyState, callbacks, null).runIn(this)
    }
    LaunchedEffect(showRewardedAd.value) {
        rewardedState.setValue(showRewardedAd.value)
        RewardedAdCoroutine(callbacks, viewModel, rewardedState, null).runIn(this)
    }
    LaunchedEffect(score.value) {
        scoreState.setValue(score.value)
        ScoreLogCoroutine(scoreState, callbacks, null).runIn(this)
    }
    // On a win, the folder is refreshed and an interstitial requested before the win body runs.
    // The body also runs when completed is false.
    LaunchedEffect(completed.value) {
        wonState.setValue(completed.value)
        if (completed.value) {
            folderState.setValue((viewModel.currentSudoku?.folderId ?: folderId).toString())
            callbacks.requestInterstitial()
        }
        WinStateCoroutine(callbacks, navController, viewModel, wonState, folderState, null).runIn(this)
    }
    // While the exit dialog is showing, this handler is disabled, so Back goes to the next handler
    // in line.
    BackHandler(enabled = !showExitDialog.value) { FlagToggler(callbacks, 1).invoke() }

    // When the toggle matches the system setting, the enclosing theme's scheme is kept. Otherwise
    // the default scheme is used: for example, a light system with the toggle on dark gives
    // darkColorScheme().
    val colorScheme = when {
        darkTheme.value == systemDark -> MaterialTheme.colorScheme
        darkTheme.value -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme) {
        // Screens below can read LocalPlayExit to leave the play screen by popping the back stack.
        CompositionLocalProvider(LocalPlayExit provides { navController.popBackStack() }) {
            Scaffold(
                topBar = {
                    Column {
                        ScreenScaffold(compact, darkTheme, navController, callbacks)
                        StatusLine(viewModel, lives.value)
                    }
                }
            ) { innerPadding ->
                if (!boardRefreshed.value) {
                    // Shown until the board has been refreshed, so the game content never draws a
                    // board that has not loaded.
                    DefaultContent(0, GroupComposer(currentComposer))
                } else {
                    GameScreenContent(
                        innerPadding, compact, showExitDialog, callbacks, showNoHintsDialog, viewModel, Modifier, showNumberPad, board,
                        isVisible, hiddenNumber, cellNumbers, hintCount
                    )
                }
            }
            // Drawn after the Scaffold inside the same provider, so the overlay covers the whole
            // screen, top bar included.
            if (showOverlay.value) GameOverOverlay(navController, callbacks)
            if (showPrompt.value) {
                AlertDialog(
                    onDismissRequest = { callbacks.showPrompt.value = false },
                    title = { Text(stringResource(R.string.reset_title)) },
                    text = { Text(stringResource(R.string.reset_text)) },
                    confirmButton = {
                        TextButton(onClick = {
                            callbacks.showPrompt.value = false
                            resetBoard(viewModel)
                        }) { Text(stringResource(R.string.reset)) }
                    },
                    dismissButton = { TextButton(onClick = { callbacks.showPrompt.value = false }) { Text(stringResource(R.string.exit_stay)) } }
                )
            }
            if (showNotice.value) {
                AlertDialog(
                    onDismissRequest = { callbacks.showNotice.value = false },
                    title = { Text(stringResource(R.string.help)) },
                    text = { Text(stringResource(R.string.help_text)) },
                    confirmButton = { TextButton(onClick = { callbacks.showNotice.value = false }) { Text("OK") } }
                )
            }
        }
    }
}

/** The level, the mistakes left and (when the show_time setting is on) the clock. */
@Composable
private fun StatusLine(viewModel: SudokuPlayViewModel, lives: Int) {
    val time = viewModel.timeText.collectAsState()
    val showTime = viewModel.showTime.collectAsState()
    // The load publishes the board once currentSudoku holds the puzzle, so each board it publishes gives the level.
    val board = viewModel.board.collectAsState()
    // Keyed on the board value, so the folder is read again each time a board is published. Before
    // a puzzle has loaded it is -1, which gives an empty level name.
    val folderId = remember(board.value) { viewModel.currentSudoku?.folderId ?: -1 }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(levelName(folderId))
        // The test tag lets UI tests find the lives text.
        Text(stringResource(R.string.lives, lives, MAX_LIVES), Modifier.testTag("lives"))
        if (showTime.value) Text(time.value)
    }
}

/** The game-over overlay: continue the game, or go home. */
@Composable
private fun GameOverOverlay(navController: NavController, callbacks: ScreenCallbacks) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.game_over), color = Color.White, style = MaterialTheme.typography.headlineMedium)
            // Passed as the click handler itself rather than wrapped in a lambda. The home button
            // below is built the same way.
            Button(onClick = FlagToggler(callbacks, 0), Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.keep_playing)) }
            Button(onClick = NavigationLambda(navController, 1), Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.home)) }
        }
    }
}

/** The name of level [folderId] (1 easy, 2 medium, 3 hard, 4 very easy, 5 the daily challenge). */
@Composable
fun levelName(folderId: Int): String = when (folderId) {
    // Any id outside 1 to 5, such as the -1 used before loading, falls through to an empty string.
    1 -> stringResource(R.string.easy)
    2 -> stringResource(R.string.medium)
    3 -> stringResource(R.string.hard)
    4 -> stringResource(R.string.very_easy)
    5 -> stringResource(R.string.daily_challenge)
    else -> ""
}

/** Clears every digit and note the player entered, and the undo history. */
fun resetBoard(viewModel: SudokuPlayViewModel) {
    // The cell list is changed in place. Only editable cells are touched, so the puzzle's given
    // digits stay.
    val cells = viewModel.boardState.value
    for (i in cells.indices) {
        val cell = cells[i]
        // The notes become nine zeros, one per digit.
        if (cell.editable) cells[i] = cell.copy(number = 0, notes = List(9) { 0 }, isWrong = false)
    }
    // Lives are derived from the history, so after this reset they count no mistakes and return to
    // MAX_LIVES.
    viewModel.history.clear()
    // The highlights are recomputed from the selected cell's cleared state. This is skipped when
    // the selection is outside the board.
    cells.getOrNull(viewModel.selectedIndex)?.let { viewModel.updateHighlights(it) }
    // Runs after the board is cleared, so digit availability reflects the emptied cells.
    viewModel.updateNumberAvailability()
}
