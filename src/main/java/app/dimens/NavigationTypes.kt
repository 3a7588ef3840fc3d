package app.dimens

import androidx.compose.ui.platform.LocalConfiguration
import runtime.GroupComposer

/** Sizes that follow the window: the width of the menu's buttons. */
object NavigationTypes {
    /** The menu button width in dp: 70% of the window, at most 320. */
    @JvmStatic
    fun width(composer: GroupComposer): Float {
        val configuration = composer.consume(LocalConfiguration) as android.content.res.Configuration
        return (configuration.screenWidthDp * 0.7f).coerceAtMost(320f)
    }
}
