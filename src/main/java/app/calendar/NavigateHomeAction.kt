/*
 * Navigation option that pops the back stack up to and including "home".
 */
package app.calendar

import androidx.navigation.NavOptionsBuilder

object NavigateHomeAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("home") {
            inclusive = true
        }
    }
}
