package app.menu

import V.d0_2
import g2.D_2

/** The menu's continue button: opens the last played puzzle, whose id [lastPlayed] holds. */
class FlagSetterHolder(private val navController: D_2, private val lastPlayed: d0_2) : () -> Unit {
    override fun invoke() {
        D_2.o(navController, "play/${(lastPlayed.value as Number).toInt()}/-1/-1/-1", null, 6)
    }
}
