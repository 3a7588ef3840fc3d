package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Size modifiers of the compiled-form composables: a fills the width. */
object d_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()
}
