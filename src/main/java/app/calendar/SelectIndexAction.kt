/*
 * Function object that writes its captured index into the shared int state.
 */
package app.calendar

import androidx.compose.runtime.MutableIntState

class SelectIndexAction(
    private val index: Int,
    private val state: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        state.intValue = index
    }
}
