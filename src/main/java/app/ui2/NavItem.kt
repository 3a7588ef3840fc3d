package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.zendetor.kukusudoku.R

/** An item of the bottom navigation bar: the [route] it opens, its [label] and its [icon]. */
data class NavItem(val route: String, val label: String, val icon: ImageVector) : Z5.e_2(route)

/** The bottom bar's items: the level tabs, the menu, the daily-challenge calendar and the settings. */
@Composable
fun navItems(): List<NavItem> = listOf(
    NavItem("home", stringResource(R.string.nav_home), Icons.Filled.Home),
    NavItem("menu", stringResource(R.string.nav_menu), Icons.Filled.Menu),
    NavItem("calendar", stringResource(R.string.nav_calendar), Icons.Filled.DateRange),
    NavItem("settings", stringResource(R.string.settings), Icons.Filled.Settings),
)
