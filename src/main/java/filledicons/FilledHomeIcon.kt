package filledicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import vector.Icon

object FilledHomeIcon {
    @JvmStatic
    fun get(): Icon = Icons.Filled.Home
}
