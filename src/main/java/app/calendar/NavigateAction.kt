package app.calendar

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavInflater

class NavigateAction(
    @JvmField val navigator: g2.D_2,
    @JvmField val index: Int,
) : Lambda<Any>(0), (() -> Any) {
    /**
     * Indices 0 to 3 open the play route for modes 4, 1, 2 and 3 in that order. This order matches
     * the button order in MenuListItem.
     */
    override fun invoke(): Any {
        when (this.index) {
            0 -> g2.D_2.o(this.navigator, "play/-1/4/-1/-1", null, 6)

            1 -> g2.D_2.o(this.navigator, "play/-1/1/-1/-1", null, 6)

            2 -> g2.D_2.o(this.navigator, "play/-1/2/-1/-1", null, 6)

            3 -> g2.D_2.o(this.navigator, "play/-1/3/-1/-1", null, 6)

            4 -> this.navigator.p()

            5 -> g2.D_2.o(this.navigator, "settings", null, 6)

            else -> return NavInflater(this.navigator.a, this.navigator.v)
        }
        return Unit
    }
}
