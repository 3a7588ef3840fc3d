package E0

import androidx.compose.ui.layout.Placeable

/** A placement scope of the compiled-form layout code, over the library's [scope]. */
class P(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        /** Makes [scope] the one [placeable] is placed in next. */
        @JvmStatic
        fun a(scope: P, placeable: Q_2) {
            placeable.scope = scope
        }
    }
}
