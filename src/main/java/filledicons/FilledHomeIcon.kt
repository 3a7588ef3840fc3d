/*
 * Gives Java callers the Material filled Home icon as an ImageVector through one static call.
 */
package filledicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector
object FilledHomeIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Home
}
