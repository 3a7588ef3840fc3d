package R

import V.q_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3's Scaffold as compiled-form code calls it. */
object K0_2 {
    /**
     * A scaffold over [modifier] whose [content], a compiled-form (PaddingValues, q_2, Int) body, gets
     * the inner padding; the other slots take their defaults (the compiled calls give none).
     */
    @JvmStatic
    fun a(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: q_2, changed: Int, defaults: Int
    ) = composer.compose {
        @Suppress("UNCHECKED_CAST")
        val body = content as (PaddingValues, q_2, Int) -> Unit
        Scaffold(modifier) { padding -> body(padding, q_2(currentComposer), 0) }
    }
}
