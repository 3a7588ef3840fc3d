package V

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Builds the nodes [a] of a vector path (the compiled form of PathBuilder): g moveTo, e lineTo,
 * f lineToRelative, d horizontalLineToRelative, b curveTo, c curveToRelative,
 * h reflectiveCurveToRelative, a() close. Nodes may also be added to [a] directly.
 */
class V0_2(@JvmField val kind: Int) {
    @JvmField
    val a: MutableList<PathNode> = ArrayList()

    fun g(x: Float, y: Float) = a.add(PathNode.MoveTo(x, y))

    fun e(x: Float, y: Float) = a.add(PathNode.LineTo(x, y))

    fun f(dx: Float, dy: Float) = a.add(PathNode.RelativeLineTo(dx, dy))

    fun d(dx: Float) = a.add(PathNode.RelativeHorizontalTo(dx))

    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = a.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

    fun a() = a.add(PathNode.Close)
}
