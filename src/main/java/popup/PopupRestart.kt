/*
 * Restart lambda that replays a call to k.c. It keeps the dismiss callback, dialog properties,
 * content and changed flags of the first call, and sends them again with a new composer adapter.
 */
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import V.ChangedFlags
import androidx.compose.ui.window.DialogProperties
import kotlin.jvm.internal.k
import runtime.GroupComposer

/** Recomposes the dialog k.c. */
class PopupRestart(
    private val onDismiss: () -> Any?,
    private val options: DialogProperties,
    private val content: ComposableLambda,
    private val changed: Int,
    @JvmField val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument passed in here is ignored. The flags captured at creation, with bit 0
     * set, go through ChangedFlags.update instead.
     */
    override fun invoke(composer: Composer, changed: Int) = k.c(onDismiss, options, content, GroupComposer(composer), ChangedFlags.update(this.changed or 1))
}
