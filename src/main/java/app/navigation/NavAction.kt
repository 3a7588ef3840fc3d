package app.navigation

import androidx.navigation.NavController
import app.ui2.NavItem
import app.ui2.TabNavigationLambda

/**
 * A tap on a bottom-bar item (kind 6): goes to the item's route as a tab switch, keeping one entry
 * per tab and the state of the tab it leaves.
 */
class NavAction(private val navController: NavController, @JvmField val kind: Int, private val item: NavItem) : () -> Unit {
    override fun invoke() {
        navController.navigate(item.route) { TabNavigationLambda(navController, 0).invoke(this) }
    }
}
