package h0

import androidx.compose.ui.Modifier

/** The empty modifier, b, that the compiled code starts its chains from. */
object i_2 {
    @JvmField
    val b: Modifier = Modifier
}
