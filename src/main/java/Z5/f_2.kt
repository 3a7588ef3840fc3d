package Z5

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.ui2.TabNavigationLambda

/** The navigation options of a bottom-bar tab switch ([TabNavigationLambda] of the same kind). */
class f_2(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        TabNavigationLambda(navController, kind).invoke(builder)
    }
}
