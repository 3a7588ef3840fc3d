package g2

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * The app's navigation controller as the compiled-form code calls it: a NavHostController with the
 * Compose navigators (as rememberNavController makes it), so a NavHost can use it.
 */
open class D_2(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** Goes to [route] with the options [builder] sets. */
    fun n(route: String, builder: (NavOptionsBuilder) -> Unit) = navigate(route, builder)

    companion object {
        /** Goes to [route] with [options]; the mask marks the defaulted arguments. */
        @JvmStatic
        fun o(navController: D_2, route: String, options: NavOptions?, mask: Int) = navController.navigate(route, options)
    }
}
