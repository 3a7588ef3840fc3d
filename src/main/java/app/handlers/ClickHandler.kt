package app.handlers

import androidx.compose.runtime.MutableState

/** A dialog button that closes its dialog: clears the [visible] flag the dialog is shown by. */
class ClickHandler(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
