/*
 * Restart lambda for k.e that replays the modifier, texts, checked state, callback and changed
 * flags.
 */
package support

import androidx.compose.runtime.Composer
import V.ChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.k
import runtime.GroupComposer

/** Recomposes the settings row k.e. */
class SwitchRowRestart(
    private val modifier: Modifier,
    private val title: String,
    private val summary: String,
    private val checked: Boolean,
    private val onCheckedChange: Function1<*, Any?>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored. The stored flags, with bit 0 set, are passed on.
     */
    override fun invoke(composer: Composer, changed: Int) =
        k.e(modifier, title, summary, checked, onCheckedChange, GroupComposer(composer), ChangedFlags.update(this.changed or 1))
}
