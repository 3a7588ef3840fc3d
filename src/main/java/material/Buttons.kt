package material

import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.GroupComposer

/** Material buttons as the compiled code calls them. */
object Buttons {
    /**
     * A filled button running [onClick] with [content] in its row. A bit of [defaults] set means that
     * argument takes its default (2 modifier, 4 enabled); shape, colours, elevation, border and
     * padding always take theirs.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: ComposableLambda, composer: GroupComposer, changed: Int, defaults: Int
    ) {
        composer.compose {
            Button(
                onClick = { onClick() },
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (defaults and 4 == 0) enabled else true
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
