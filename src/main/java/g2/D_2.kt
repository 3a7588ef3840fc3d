package g2

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/**
 * The navigation controller as the compiled code calls it, over the app's [controller]: n navigates
 * with options, p goes back, o (static) navigates; a is its context, v its navigator provider.
 */
class D_2(@JvmField val controller: NavController) {
    val a: Context get() = controller.context

    val v: NavigatorProvider get() = controller.navigatorProvider

    fun n(route: String, builder: (NavOptionsBuilder) -> Unit) = controller.navigate(route, builder)

    fun p(): Boolean = controller.popBackStack()

    override fun equals(other: Any?): Boolean = other is D_2 && other.controller == controller

    override fun hashCode(): Int = controller.hashCode()

    companion object {
        /** Navigates to [route]; a bit of [defaults] set means that argument is not given (2 options, 4 extras). */
        @JvmStatic
        fun o(navController: D_2, route: String, options: NavOptions?, defaults: Int) {
            navController.controller.navigate(route, if (defaults and 2 == 0) options else null, null as Navigator.Extras?)
        }
    }
}
