package app.sudoku.holder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import app.calendar.playScreens
import com.zendetor.kukusudoku.MainActivity2
import kotlin.jvm.internal.k
import runtime.GroupComposer

/** The main screen of MainActivity2: every route of the app, starting at the home screen. */
object Layout {
    /**
     * The NavHost inside the scaffold's [innerPadding]: "home" (the level pages), the menu, the
     * calendar, settings, the play route and the win screen, over the activity's view model. The
     * bottom bar hides while a game or its win screen shows.
     */
    @Composable
    fun MainScreen(
        activity: MainActivity2, navController: NavHostController, bottomBarVisible: MutableState<Boolean>,
        innerPadding: PaddingValues, adsOn: Boolean, spaceSize: Boolean, onAction: (Boolean) -> Unit,
        onDismiss: (Boolean) -> Unit
    ) {
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route
        LaunchedEffect(route) {
            bottomBarVisible.value = route == null || !(route.startsWith("play/") || route.startsWith("win/"))
        }
        NavHost(navController, "home", Modifier.padding(innerPadding)) {
            composable("home") { k.d(navController, GroupComposer(currentComposer), 0) }
            playScreens(navController, activity.viewModel)
        }
    }
}
