package E0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * A measured layout of the compiled-form code over the library's [placeable]. Positions are packed
 * as IntOffset packs them (x in the high 32 bits, y in the low ones); I is the offset added to a
 * position to place it (0 here).
 */
open class Q_2(@JvmField val placeable: Placeable) {
    @JvmField
    var I: Long = 0L

    /** The scope of the placement in progress (see [P.a]). */
    @JvmField
    var scope: P? = null

    /** Places it at [position] over [zIndex], in a layer set up by [layerBlock] when there is one. */
    fun V(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
        with(requireScope()) {
            if (layerBlock == null) placeable.place(offset(position), zIndex)
            else placeable.placeWithLayer(offset(position), zIndex, layerBlock)
        }
    }

    protected fun requireScope(): Placeable.PlacementScope = checkNotNull(scope) { "placed outside a placement scope" }.scope

    protected fun offset(position: Long) = IntOffset((position shr 32).toInt(), position.toInt())
}
