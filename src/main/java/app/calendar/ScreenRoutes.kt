/*
 * Registers the app's screen routes on a navigation graph and supplies the ScreenCallbacks object
 * they share. playScreens hands the same NavController to every destination, and the callbacks
 * object to the menu and play screens. It also feeds settings' theme choice back into that object.
 * activityCallbacks scopes the callbacks to the hosting ComponentActivity's view model store, so
 * all screens under one activity get the same instance. findActivity reaches that activity by
 * unwrapping ContextWrapper layers.
 */
package app.calendar

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.calendar.ui.CalendarUi
import app.play.ScreenCallbacks

/**
 * The destinations of the menu, calendar, play, win and settings screens, for a NavHost whose
 * controller is [navController]: "menu", "calendar", "play/{sudokuId}/{folderId}/{dayNumber}/{year}"
 * (all Int, -1 unset), "win/{folder}/{time}" and "settings".
 */
fun NavGraphBuilder.playScreens(navController: NavController, callbacks: ScreenCallbacks) {
    composable("menu") { MenuScreen(navController, callbacks) }
    composable("calendar") { CalendarUi.CalendarScreen(navController) }
    composable(
        "play/{sudokuId}/{folderId}/{dayNumber}/{year}",
        arguments = listOf("sudokuId", "folderId", "dayNumber", "year").map { name -> navArgument(name) { type = NavType.IntType } }
    ) { entry ->
        val arguments = entry.arguments!!
        PlayScreen(
            navController, arguments.getInt("sudokuId"), arguments.getInt("folderId"), arguments.getInt("dayNumber"),
            arguments.getInt("year"), callbacks
        )
    }
    // These arguments have no declared type and are read as strings; a missing one becomes "",
    // which WinScreen turns into folder id -1.
    composable("win/{folder}/{time}") { entry ->
        WinScreen(navController, entry.arguments?.getString("folder").orEmpty(), entry.arguments?.getString("time").orEmpty())
    }
    // The settings screen's theme choice goes into the activity-scoped callbacks state, so screens
    // observing themeIndex pick it up.
    composable("settings") { SettingsScreen(navController) { callbacks.themeIndex.value = it } }
}

/** The activity's ScreenCallbacks (MainActivity2's view model), or the current owner's outside an activity. */
@Composable
fun activityCallbacks(): ScreenCallbacks {
    val activity = LocalContext.current.findActivity()
    // Without an activity, the nearest owner in the composition is used; the !! throws when there
    // is none.
    return if (activity != null) viewModel(viewModelStoreOwner = activity) else viewModel(LocalViewModelStoreOwner.current!!)
}

/**
 * Tail-recursive: each ContextWrapper layer is peeled off until a ComponentActivity or a plain
 * Context is reached.
 */
private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
