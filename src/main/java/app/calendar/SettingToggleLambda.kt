/*
 * Toggles a Boolean setting and persists it. switchId picks one of five preference keys, with any
 * id other than 0 to 3 using the error-detection key; the state is then flipped and the new value
 * is written.
 */
package app.calendar

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

class SettingToggleLambda(
    private val state: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val switchId: Int
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

        val key = when (switchId) {
            0 -> "highlight_similar_cells"
            1 -> "highlight_duplicates"
            2 -> "highlight_directions"
            3 -> "auto_remove_notes"
            else -> "highlight_error_detection"
        }

        // The passed value is ignored: state true becomes false, and false is then stored.
        state.value = !state.value
        preferences.edit().putBoolean(key, state.value).apply()
    }
}
