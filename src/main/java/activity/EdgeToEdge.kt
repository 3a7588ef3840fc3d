package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object SystemBarDefaults {
    /** Whether the resources are in night mode. */
    @JvmField
    val DETECT_DARK_MODE: (Resources) -> Boolean =
        { (it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
}

object ScrimDefaults {
    /** The navigation bar's scrims in light and dark mode. */
    @JvmField
    val LIGHT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** How a system bar is drawn: its colour in light and in dark mode. */
class SystemBarStyle(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDarkMode: (Resources) -> Boolean) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

/**
 * Lays the window out edge to edge: the content goes behind the system bars, which take the
 * styles' colours, and their icons are dark on light bars. Each API level adds what it can do.
 */
open class EdgeToEdgeLegacy(@JvmField val kind: Int) {
    open fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        @Suppress("DEPRECATION")
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).apply {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }

    open fun applyWindow(window: Window) {}
}

open class EdgeToEdgeApi26(kind: Int) : EdgeToEdgeLegacy(kind)

/** From API 28 the content also goes under a display cutout on the short edges. */
open class EdgeToEdgeApi28(kind: Int) : EdgeToEdgeApi26(kind) {
    override fun applyWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/** From API 29 the system adds no contrast scrim of its own behind the bars. */
open class EdgeToEdgeApi29(kind: Int) : EdgeToEdgeApi28(kind) {
    override fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = navigationBarStyle.lightScrim == Color.TRANSPARENT
        }
    }
}

/** From API 30 the cutout mode may be "always". */
open class EdgeToEdgeApi30(kind: Int) : EdgeToEdgeApi29(kind) {
    override fun applyWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}
