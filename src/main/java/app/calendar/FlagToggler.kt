/*
 * Picks one call by index: 0 passes false to showOverlay.l, 1 passes true to showDialog.l, and any
 * other index passes true to showOverlay.l.
 */
package app.calendar

import app.play.ScreenCallbacks
import kotlin.jvm.internal.Lambda

class FlagToggler(
    @JvmField val owner: ScreenCallbacks,
    @JvmField val index: Int,
) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        when (this.index) {
            0 -> owner.showOverlay.l(null, false)

            1 -> owner.showDialog.l(null, true)

            else -> owner.showOverlay.l(null, true)
        }
    }
}
