/*
 * Applies a choice when invoked, in one of two modes. Mode 0 calls appsNames with themeNumber and
 * with iconManager as a nullable string, then sets the gameNumber flag to false. Other modes call
 * appsNames with themeNumber alone and store it in gameNumber read as an int state. They also save
 * it under Theme_index in iconManager read as shared preferences, so the casts must match the
 * mode.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.SharedPreferences

class ThemeSelectAction(
    private val appsNames: Function<*>,
    private val themeNumber: Int,
    private val iconManager: Any?,
    private val gameNumber: MutableState<Boolean>,
    private val activityName: Int
) : Function0<Unit> {
    
    override fun invoke() {
        when (activityName) {
            0 -> {
                val apps = appsNames as (Int, String?) -> Unit
                apps.invoke(themeNumber, iconManager as String?)
                gameNumber.value = false
            }
            else -> {
                val activity = appsNames as (Int) -> Unit
                activity.invoke(themeNumber)
                val gameModel = gameNumber as MutableIntState
                gameModel.intValue = themeNumber
                val iconChange = iconManager as SharedPreferences
                iconChange.edit().putInt("Theme_index", themeNumber).apply()
            }
        }
    }
}
