/*
 * Function object that navigates to the play route for a level, filling three trailing segments
 * with -1.
 */
package app.calendar

import androidx.navigation.NavController

class PlayRouteNavigator(
    private val navController: NavController
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        // Example: level 3 gives "play/3/-1/-1/-1".
        navController.navigate("play/$level/-1/-1/-1")
    }
}
