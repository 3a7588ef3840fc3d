/*
 * Adapts a two-argument call from the Compose runtime into a call of MainActivity2.SignInContent
 * with the activity, visibility, window size class and two callbacks captured at construction. The
 * first argument is cast to GroupComposer, so any other type throws ClassCastException.
 */
package app.ads

import V.ChangedFlags
import app.ui.SignInContent
import com.zendetor.kukusudoku.MainActivity2
import kotlin.jvm.internal.Lambda
import androidx.window.core.layout.WindowSizeClass
import runtime.GroupComposer

/** Bridges Compose state-callback invocations into the activity's own Composable functions. */
class ActivityContentLambda(
    val activity: MainActivity2,
    val visible:   Boolean,
    val state:     WindowSizeClass,
    val onAction:  (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as GroupComposer
        (changed as Number).toInt()
        // The stored changedFlags always gets its lowest bit set before ChangedFlags.update, e.g.
        // 6 becomes 7.
        MainActivity2.SignInContent(
            activity, visible, state, onAction, onDismiss, composer,
            ChangedFlags.update(changedFlags or 1),
        )
        return Unit
    }
}
