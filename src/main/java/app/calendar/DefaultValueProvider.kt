/*
 * Zero-argument function objects: one builds a new MutableIntState starting at 0 on each call, so
 * callers never share it; the other does nothing.
 */
package app.calendar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object DefaultValueProvider : Function0<MutableIntState> {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }
}

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
