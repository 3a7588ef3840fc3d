package u0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds a vector icon (ImageVector.Builder): [name], its size in dp, its viewport, tint (a packed
 * colour), blend mode number and auto-mirroring; a bit of [defaults] set means the tint (32) or the
 * blend mode (64) take their defaults. a adds a path, b builds the icon.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 == 0) Color(tint.toULong()) else Color.Unspecified,
        tintBlendMode = if (defaults and 64 == 0) o0.blendMode(blendMode) else androidx.compose.ui.graphics.BlendMode.SrcIn,
        autoMirror = autoMirror
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds the path of [nodes] filled with [fill] to [builder]. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: o0.O) {
            builder.builder.addPath(pathData = nodes, fill = fill.toBrush())
        }
    }
}
