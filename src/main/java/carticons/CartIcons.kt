package carticons

import androidx.compose.ui.graphics.vector.ImageVector

/** The shopping-cart icons of the home screen, built once. */
object CartIcons {
    @JvmStatic
    var outlined: ImageVector? = null

    @JvmStatic
    var filled: ImageVector? = null
}
