package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.GroupComposer

/** Material3's Scaffold as compiled-form code calls it. */
object Scaffolds {
    /**
     * A scaffold over [modifier] whose [content], a compiled-form (PaddingValues, GroupComposer, Int) body, gets
     * the inner padding; the other slots take their defaults (the compiled calls give none).
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: GroupComposer, changed: Int, defaults: Int
    ) = composer.compose {
        @Suppress("UNCHECKED_CAST")
        val body = content as (PaddingValues, GroupComposer, Int) -> Unit
        Scaffold(modifier) { padding -> body(padding, GroupComposer(currentComposer), 0) }
    }
}
