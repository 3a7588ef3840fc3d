/*
 * Restart lambda for k.d that replays the NavController and changed flags with a fresh composer
 * adapter.
 */
package screen

import androidx.compose.runtime.Composer
import V.ChangedFlags
import kotlin.jvm.internal.k
import androidx.navigation.NavController
import runtime.GroupComposer

/** Recomposes the home screen k.d. */
class ScreenRestart(private val changed: Int, @JvmField val kind: Int, private val navController: NavController) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming changed value and passes the stored flags with bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) = k.d(navController, GroupComposer(composer), ChangedFlags.update(this.changed or 1))
}
