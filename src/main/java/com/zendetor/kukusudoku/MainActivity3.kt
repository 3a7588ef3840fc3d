/*
 * Sets up the activity's window before any content is shown. It builds a status bar style and a
 * navigation bar style that share one dark-mode detector, and it asks that detector whether each
 * bar should be dark. It then picks an edge-to-edge helper by the device's API level, configures
 * that helper for the window and decor view, and applies it. Ads are initialized after that, and
 * the Compose content is set last.
 */
package com.zendetor.kukusudoku

import activity.EdgeToEdgeApi26
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeLegacy
import activity.ScrimDefaults
import activity.SystemBarDefaults
import activity.SystemBarStyle
import adconfig.AdConfig
import ads.AdsInitializer
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ads.ComposeContentLambda
import androidx.activity.ComponentActivity
import runtime.GroupComposer

class MainActivity3 : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same detector goes into both styles and is also invoked directly below, so the
        // styles and the two dark flags come from one rule.
        val detectDarkMode = SystemBarDefaults.DETECT_DARK_MODE

        val statusBarStyle = SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode)
        val navigationBarStyle =
            SystemBarStyle(ScrimDefaults.LIGHT_SCRIM, ScrimDefaults.DARK_SCRIM, detectDarkMode)

        val view = window.decorView
        // The detector's result is cast to Boolean, so a non-Boolean result throws
        // ClassCastException here.
        val statusBarIsDark = detectDarkMode.invoke(view.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(view.resources) as Boolean

        (when {
            // The branches run from the newest API down, so the first match wins. For example, an
            // API 29 device fails the R check and gets EdgeToEdgeApi29, and anything below O gets
            // EdgeToEdgeLegacy.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> EdgeToEdgeApi30(26)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeApi29(26)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> EdgeToEdgeApi28(26)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> EdgeToEdgeApi26(26)
            else -> EdgeToEdgeLegacy(26)
        }).apply {
            // setUp receives both styles and both dark flags, and applyWindow then runs on the
            // same window, in that order.
            setUp(
                statusBarStyle,
                navigationBarStyle,
                window,
                view,
                statusBarIsDark,
                navigationBarIsDark
            )
            applyWindow(window)
        }
        AdsInitializer.initialize(this, AdConfig.config)
        // The themed scaffold around the daily-challenge calendar.
        setContent { ComposeContentLambda.dialogInstance(GroupComposer(currentComposer), 0) }
    }
}
