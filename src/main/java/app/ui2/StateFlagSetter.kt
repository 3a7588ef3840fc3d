/*
 * Sets the shared boolean state when called: switchingID 2 or 3 stores true, and 0, 1 or any other
 * value stores false.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class StateFlagSetter(
    private val layout: MutableState<Boolean>,
    private val switchingID: Int
) : Function0<Unit> {
    
    override fun invoke() {
        when (switchingID) {
            0, 1 -> layout.value = false
            2, 3 -> layout.value = true
            else -> layout.value = false
        }
    }
}
