/*
 * Exposes a last-played puzzle id that starts at -1 and is set once in init by getInt on
 * preferences.E under LAST_PLAYED_SUDOKU, with -1 as the fallback. SaveGameStateJob writes that
 * key.
 */
package app.play

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.internal.ads.j8
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LastPlayedViewModel(application: Application) : AndroidViewModel(application) {
    val preferences = j8(application)
    val lastPlayedState = MutableStateFlow(-1)
    val lastPlayed = lastPlayedState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()
    init {
        lastPlayedState.value = preferences.E.getInt("LAST_PLAYED_SUDOKU", -1)
    }
}
