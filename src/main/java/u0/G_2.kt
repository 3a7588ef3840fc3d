package u0

import androidx.compose.ui.graphics.PathFillType

/** Vector defaults of the compiled code: a is the default path fill type. */
object G_2 {
    val a: PathFillType = PathFillType.NonZero
}
