package h0

import androidx.compose.ui.Alignment

/** Alignments of the compiled code: Q centres horizontally. */
object a_2 {
    @JvmField
    val Q: Alignment.Horizontal = Alignment.CenterHorizontally
}
