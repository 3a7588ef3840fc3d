/*
 * The play screen's top bar: a title that flips a shared dark-colours state, a back arrow, and a
 * row of actions. Navigation clicks go through NavigateAction, built from the controller and a
 * kind number. The help and reset clicks go to FlagSetter on the screen's callbacks. Each icon is
 * a lambda from PlayButtonComposables, run with the current composer and no changed bits.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.foundation.clickable
import androidx.navigation.NavController
import app.calendar.FlagSetter
import app.calendar.NavigateAction
import app.calendar.PlayButtonComposables
import app.play.ScreenCallbacks
import com.zendetor.kukusudoku.R

/** The play screen's title: the app's name; a tap switches [darkTheme] (the board's dark colours). */
@Composable
fun PlayTopBarTitle(compact: Boolean, darkTheme: MutableState<Boolean>) {
    Text(
        stringResource(R.string.app_name),
        Modifier
            .clickable { darkTheme.value = !darkTheme.value }
            .semantics {
                // The Switch role and its state description let accessibility services read the
                // title as a toggle, announced as dark or light.
                role = Role.Switch
                stateDescription = if (darkTheme.value) "dark" else "light"
            },
        maxLines = 1,
        style = if (compact) androidx.compose.material3.MaterialTheme.typography.titleMedium
        else androidx.compose.material3.MaterialTheme.typography.titleLarge
    )
}

/** The play screen's back arrow: goes back. */
@Composable
fun PlayBackButton(navController: NavController) {
    // A new NavigateAction of kind 4 is made on every click and run at once.
    IconButton(onClick = { NavigateAction(navController, 4).invoke() }) {
        PlayButtonComposables.buttonLambdaOne.invoke(currentComposer, 0)
    }
}

/** The play screen's actions: settings, the help notice and the reset prompt. */
@Composable
fun RowScope.PlayTopBarActions(navController: NavController, callbacks: ScreenCallbacks) {
    IconButton(onClick = { NavigateAction(navController, 5).invoke() }) {
        PlayButtonComposables.buttonLambdaTwo.invoke(currentComposer, 0)
    }
    // FlagSetter is passed directly as the click handler. Kind 1 is the help notice and kind 0 the
    // reset prompt, in the order the actions are listed.
    IconButton(onClick = FlagSetter(callbacks, 1)) {
        PlayButtonComposables.buttonLambdaThree.invoke(currentComposer, 0)
    }
    IconButton(onClick = FlagSetter(callbacks, 0)) {
        PlayButtonComposables.buttonLambdaFour.invoke(currentComposer, 0)
    }
}
