/*
 * Serves two navigation callbacks. Mode 0 configures a navigate call to pop back to the graph's
 * start destination while saving state, to keep a single top entry, and to restore saved state.
 * Other modes return true for a destination whose id has no entry in backStackMap.
 */
package app.ui2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder

class TabNavigationLambda(
    private val focusId: NavController,
    private val usedHd: Int
) : Function1<Any, Any> {
    
    override fun invoke(p1: Any): Any {
        when (usedHd) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(focusId.graph.startDestinationId) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
            else -> {
                val destination = p1 as NavDestination
                return !focusId.backStackMap.containsKey(destination.id)
            }
        }
    }
}
