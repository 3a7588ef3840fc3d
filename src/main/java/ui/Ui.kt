package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.GroupComposer

object Alignments {
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

/** The empty modifier. */
class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}

object Modifiers {
    /** Resolves the composed parts of a modifier in the current composition. */
    @JvmStatic
    fun materialize(composer: GroupComposer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
