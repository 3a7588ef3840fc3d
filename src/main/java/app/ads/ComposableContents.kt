package app.ads

import V.q_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues

/** The bodies of MainActivity3's content: the scaffold's (the calendar) and the theme's (the scaffold). */
object ComposableContents {
    @JvmField
    val mainContent: (PaddingValues, q_2, Int) -> Unit = InnerPaddingContent

    @JvmField
    val themedContent: (Composer, Int) -> Unit = { composer, changed -> ComposeContentLambda.topBarInstance(q_2(composer), changed) }
}
