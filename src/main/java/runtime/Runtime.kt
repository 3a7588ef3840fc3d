/*
 * Small helpers used by the UI code. PathCommands appends one PathNode per call to its public
 * list, in call order, so the list order is the order the path is drawn.
 */
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.PathNode

/** Its current value. */
fun MutableIntState.current(): Int = intValue

/** Builds the nodes of a vector path; nodes may also be added directly. */
class PathCommands(@JvmField val kind: Int) {
    /**
     * Public and mutable, so callers may read it or add nodes between builder calls.
     */
    @JvmField
    val nodes: MutableList<PathNode> = ArrayList()

    /**
     * Each builder returns the Boolean result of List.add, which is true for an ArrayList.
     */
    fun moveTo(x: Float, y: Float) = nodes.add(PathNode.MoveTo(x, y))

    fun lineTo(x: Float, y: Float) = nodes.add(PathNode.LineTo(x, y))

    fun lineToRelative(dx: Float, dy: Float) = nodes.add(PathNode.RelativeLineTo(dx, dy))

    fun horizontalLineToRelative(dx: Float) = nodes.add(PathNode.RelativeHorizontalTo(dx))

    fun verticalLineToRelative(dy: Float) = nodes.add(PathNode.RelativeVerticalTo(dy))

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    /**
     * Relative forms measure every point from the current pen position, not from the origin.
     */
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    /**
     * The first control point is the reflection of the previous curve's second control point.
     */
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

    fun close() = nodes.add(PathNode.Close)
}
