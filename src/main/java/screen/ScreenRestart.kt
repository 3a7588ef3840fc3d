package screen

import V.q_2
import androidx.compose.runtime.Composer
import V.ChangedFlags
import kotlin.jvm.internal.k
import androidx.navigation.NavController

/** Recomposes the home screen k.d. */
class ScreenRestart(private val changed: Int, @JvmField val kind: Int, private val navController: NavController) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = k.d(navController, q_2(composer), ChangedFlags.update(this.changed or 1))
}
