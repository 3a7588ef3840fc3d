package S0

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the compiled code: J is bold. */
object k {
    @JvmField
    val J: FontWeight = FontWeight.Bold
}
