package app.calendar

import app.play.LastPlayedViewModel
import kotlin.jvm.internal.Lambda

class SwitchFlagSetter(
    @JvmField val owner: LastPlayedViewModel,
    @JvmField val index: Int,
) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        // Updates the state flow with the new flag value
        when (this.index) {
            // Index 0 writes false, and every other index writes true.
            0 -> owner.loadingState.value = false

            else -> owner.loadingState.value = true
        }
    }
}
