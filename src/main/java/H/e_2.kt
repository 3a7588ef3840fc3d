package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Shapes of the compiled code: a is the round swatch of the theme chooser. */
object e_2 {
    @JvmField
    val a: Shape = CircleShape
}
