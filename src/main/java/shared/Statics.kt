package shared

import androidx.compose.ui.graphics.vector.ImageVector

object Statics {
    /** The home icon of the home screen, built once. */
    @JvmStatic
    var homeIcon: ImageVector? = null

    /** The length of a snake of the chain diff (x start, y start, x end, y end, direction). */
    @JvmStatic
    fun snakeSize(snake: IntArray): Int = minOf(snake[2] - snake[0], snake[3] - snake[1])
}
