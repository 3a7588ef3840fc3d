package app.dimens

import V.q_2
import androidx.compose.ui.platform.LocalConfiguration

/** Sizes that follow the window: the width of the menu's buttons. */
object NavigationTypes {
    /** The menu button width in dp: 70% of the window, at most 320. */
    @JvmStatic
    fun width(composer: q_2): Float {
        val configuration = composer.consume(LocalConfiguration) as android.content.res.Configuration
        return (configuration.screenWidthDp * 0.7f).coerceAtMost(320f)
    }
}
