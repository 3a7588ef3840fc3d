package app.ui

import androidx.window.core.layout.WindowSizeClass
import com.zendetor.kukusudoku.MainActivity2
import runtime.GroupComposer

/**
 * MainActivity2's root content as GridLayoutLambda kind 2 calls it: with the adapter and changed
 * bits, a null [windowSize] for the current window's, and handlers that take the reported Boolean.
 */
fun MainActivity2.Companion.SignInContent(
    activity: MainActivity2, adsOn: Boolean, windowSize: WindowSizeClass?, onAction: (Any?) -> Any?, onDismiss: (Any?) -> Any?,
    composer: GroupComposer, changed: Int
) = composer.compose {
    if (windowSize == null) MainActivity2.SignInContent(activity, adsOn, onAction = { onAction(it) }, onDismiss = { onDismiss(it) })
    else MainActivity2.SignInContent(activity, adsOn, windowSize, { onAction(it) }, { onDismiss(it) })
}
