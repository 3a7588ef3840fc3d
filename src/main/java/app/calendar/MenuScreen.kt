/*
 * Draws the menu as a scaffold. Its top bar holds a title, a navigation icon and three action
 * buttons. Its body is a single lazy-column item drawn by MenuListItem, with a centred spinner
 * over it while the view model's loading flag is true. A launched effect keyed on the view model
 * rereads the last-played puzzle id from preferences on each visit. It then copies every value of
 * the lastPlayed flow into a remembered holder, which MenuListItem receives as the same object.
 * When no callbacks are passed, the activity's callbacks are used.
 */
package app.calendar

import V.d0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.play.LastPlayedViewModel
import app.play.ScreenCallbacks
import runtime.GroupComposer

/**
 * The menu (route "menu"): the title, a button per level (very easy, easy, medium, hard) that opens
 * the level's current puzzle, and a continue button for the last played puzzle; its top bar opens
 * the leaderboards, the achievements and the settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuScreen(navController: NavController, callbacks: ScreenCallbacks = activityCallbacks()) {
    // viewModel() with no key returns the instance stored in the current ViewModelStoreOwner, so
    // recomposition reuses it rather than creating a new one.
    val lastPlayedViewModel: LastPlayedViewModel = viewModel()
    // Read at the bottom of the Box, so a change of the loading flag recomposes the spinner.
    val loading = lastPlayedViewModel.loading.collectAsState()
    // Remembered without keys, so it is seeded only once, from the flow's value at first
    // composition. After that, only the effect below updates it.
    val lastPlayed = remember { d0_2(lastPlayedViewModel.lastPlayed.value) }
    // Keyed on navController, so a new MenuListItem is built only when the controller changes. It
    // receives the holder itself, so later values reach it without a rebuild.
    val content = remember(navController) { MenuListItem(navController, lastPlayed) }
    // The effect is cancelled when the menu leaves composition, which also ends the collect below.
    LaunchedEffect(lastPlayedViewModel) {
        // Runs with 1 before the preference read. The same setter runs with 0 after each value
        // collected below.
        SwitchFlagSetter(lastPlayedViewModel, 1).invoke()
        // The menu's entry outlives its visits (the bottom bar keeps it): each visit reads the game saved last.
        lastPlayedViewModel.lastPlayedState.value = lastPlayedViewModel.preferences.E.getInt("LAST_PLAYED_SUDOKU", -1)
        // For every emitted value, the holder is set first and the setter with 0 runs second.
        lastPlayedViewModel.lastPlayed.collect {
            lastPlayed.setValue(it)
            SwitchFlagSetter(lastPlayedViewModel, 0).invoke()
        }
    }
    // The scaffold's padding is applied to the Box, so neither the list nor the spinner slides
    // under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { PlayScreenComposables.tileLambdaOne.invoke(currentComposer, 0) },
                navigationIcon = { PlayScreenComposables.tileLambdaTwo.invoke(currentComposer, 0) },
                actions = {
                    IconButton(onClick = { callbacks.leaderboardsIntentRequest.value = true }) {
                        // This button only sets the request flag to true. Nothing in this screen
                        // sets it back.
                        PlayScreenComposables.tileLambdaThree.invoke(currentComposer, 0)
                    }
                    IconButton(onClick = { callbacks.achievementsIntentRequest.value = true }) {
                        // Like the leaderboards button, this one only raises a request flag on the
                        // callbacks.
                        PlayScreenComposables.tileLambdaFour.invoke(currentComposer, 0)
                    }
                    IconButton(onClick = { NavigateAction(navController, 5).invoke() }) {
                        // The third action navigates through NavigateAction with kind 5. Unlike
                        // the two buttons before it, its icon comes from PlayButtonComposables.
                        PlayButtonComposables.buttonLambdaTwo.invoke(currentComposer, 0)
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The whole menu is one item, so the column scrolls it as a single block when it is
            // taller than the screen.
            LazyColumn(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // A fresh GroupComposer wraps the current composer on each composition of the
                // item.
                item { content.invoke(this, GroupComposer(currentComposer), 0) }
            }
            // Drawn after the LazyColumn inside the same Box, so the spinner sits on top of the
            // list.
            if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
