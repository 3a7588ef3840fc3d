package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.GroupComposer

/**
 * Material icons as the compiled code calls them: painter draws a painter, vector an image vector. A bit of [defaults]
 * set means that argument takes its default (4 modifier, 8 tint: the content colour).
 */
object IconSlot {
    @JvmStatic
    fun painter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: GroupComposer, changed: Int, defaults: Int) {
        composer.compose {
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current
            )
        }
    }

    @JvmStatic
    fun vector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: GroupComposer, changed: Int, defaults: Int) {
        composer.compose {
            Icon(
                imageVector,
                contentDescription,
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current
            )
        }
    }
}
