package G0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * The last placement asked of a layout node: f0 its layer block, g0 its graphics layer (either may
 * be null), h0 its position (packed as IntOffset) and i0 its z-index.
 */
class P(
    @JvmField var f0: ((GraphicsLayerScope) -> Unit)? = null,
    @JvmField var g0: GraphicsLayer? = null,
    @JvmField var h0: Long = 0L,
    @JvmField var i0: Float = 0f,
)
