/*
 * Navigation callback: switchId 0 pops the back stack, and any other id navigates to the "home"
 * route with NavigateHomeAction.navigateHomeAlt.
 */
package app.calendar

import androidx.navigation.NavController

class NavigationLambda(
    private val navController: NavController,
    private val switchId: Int
) : () -> Unit {

    override fun invoke() {

        when (switchId) {
            0 -> {
                navController.popBackStack()
            }

            else -> {
                navController.navigate("home", NavigateHomeAction.navigateHomeAlt)

            }
        }
    }

}
