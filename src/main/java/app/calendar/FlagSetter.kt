/*
 * Runs one state call picked by index: 0 calls showPrompt.l with true, 1 calls showNotice.l with
 * true, and any other index calls showDialog.l with false.
 */
package app.calendar

import app.play.ScreenCallbacks
import kotlin.jvm.internal.Lambda

class FlagSetter(
    @JvmField val owner: ScreenCallbacks,
    @JvmField val index: Int,
) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        when (this.index) {
            0 -> owner.showPrompt.l(null, true)

            1 -> owner.showNotice.l(null, true)

            else -> owner.showDialog.l(null, false)
        }
    }
}
