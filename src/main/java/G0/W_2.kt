package G0

import androidx.compose.ui.layout.Placeable

/**
 * A layout coordinator of a layout node over the library's [placeable]: S is the coordinator it is
 * wrapped by (null for the outermost), M_2 the placement scope its wrapped content is placed in.
 */
class W_2(placeable: Placeable) : i0_2(placeable) {
    @JvmField
    var S: W_2? = null

    @JvmField
    var M_2: E0.P? = null
}
