package G0

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable

/** A measured layout that can also be placed in a graphics layer of its own (U0). */
open class i0_2(placeable: Placeable) : E0.Q_2(placeable) {
    /** Places it at [position] over [zIndex] in [layer]. */
    fun U0(position: Long, zIndex: Float, layer: GraphicsLayer) {
        with(requireScope()) { placeable.placeWithLayer(offset(position), layer, zIndex) }
    }
}
