package app.ads

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import runtime.GroupComposer

/** The bodies of MainActivity3's content: the scaffold's (the calendar) and the theme's (the scaffold). */
object ComposableContents {
    @JvmField
    val mainContent: (PaddingValues, GroupComposer, Int) -> Unit = InnerPaddingContent

    @JvmField
    val themedContent: (Composer, Int) -> Unit = { composer, changed -> ComposeContentLambda.topBarInstance(GroupComposer(composer), changed) }
}
