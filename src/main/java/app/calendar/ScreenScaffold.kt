/*
 * Renders only the play screen's top app bar. It passes the compact flag and theme state to the
 * title, the nav controller to the back button, and the nav controller plus the screen callbacks
 * to the actions.
 */
package app.calendar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.play.ScreenCallbacks
import app.ui.PlayBackButton
import app.ui.PlayTopBarActions
import app.ui.PlayTopBarTitle

/**
 * TopAppBar is marked experimental in Material 3, so it requires this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    compact: Boolean,
    darkTheme: MutableState<Boolean>,
    navController: NavController,
    callbacks: ScreenCallbacks
) {
    TopAppBar(
        title = { PlayTopBarTitle(compact, darkTheme) },
        navigationIcon = { PlayBackButton(navController) },
        actions = { PlayTopBarActions(navController, callbacks) }
    )
}
