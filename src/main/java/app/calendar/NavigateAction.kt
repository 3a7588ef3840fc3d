/*
 * Performs one navigation step chosen by index: 0 to 3 open play routes whose third segment is 4,
 * 1, 2 and 3, 4 pops the back stack, and 5 opens settings.
 */
package app.calendar

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavInflater
import androidx.navigation.NavController

class NavigateAction(
    @JvmField val navigator: NavController,
    @JvmField val index: Int,
) : Lambda<Any>(0), (() -> Any) {
    override fun invoke(): Any {
        when (this.index) {
            0 -> this.navigator.navigate("play/-1/4/-1/-1")

            1 -> this.navigator.navigate("play/-1/1/-1/-1")

            2 -> this.navigator.navigate("play/-1/2/-1/-1")

            3 -> this.navigator.navigate("play/-1/3/-1/-1")

            4 -> this.navigator.popBackStack()

            5 -> this.navigator.navigate("settings")

            else -> return NavInflater(this.navigator.context, this.navigator.navigatorProvider)
        }
        // Indices 0 to 5 return Unit here, while any other index returns a new NavInflater
        // instead.
        return Unit
    }
}
