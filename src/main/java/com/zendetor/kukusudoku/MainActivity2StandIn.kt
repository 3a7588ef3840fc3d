package com.zendetor.kukusudoku

import androidx.activity.ComponentActivity
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.window.core.layout.WindowSizeClass

/**
 * Stand-in for the main activity while its own file waits in pending/ (issue 9 brings it back; this
 * file goes then): only the shape of the root content that app.ui.GridLayoutLambda kind 2 calls.
 */
class MainActivity2 : ComponentActivity() {
    companion object {
        /** The real one draws the scaffold with the bottom bar and the main screen; the stand-in draws nothing. */
        @Composable
        fun SignInContent(
            activity: MainActivity2, adsOn: Boolean, windowSize: WindowSizeClass = currentWindowAdaptiveInfo().windowSizeClass,
            onAction: (Boolean) -> Unit, onDismiss: (Boolean) -> Unit
        ) {
        }
    }
}
