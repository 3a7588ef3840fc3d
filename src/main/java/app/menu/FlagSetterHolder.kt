package app.menu

import V.d0_2
import androidx.navigation.NavController

/** The menu's continue button: opens the last played puzzle, whose id [lastPlayed] holds. */
class FlagSetterHolder(private val navController: NavController, private val lastPlayed: d0_2) : () -> Unit {
    override fun invoke() {
        navController.navigate("play/${(lastPlayed.value as Number).toInt()}/-1/-1/-1")
    }
}
