package M0

import androidx.compose.ui.semantics.SemanticsConfiguration

/**
 * A semantics configuration of the compiled-form code over the library's [config]: G whether it
 * merges its descendants' semantics, F whether it clears them.
 */
class j {
    @JvmField
    val config = SemanticsConfiguration()

    var G: Boolean
        get() = config.isMergingSemanticsOfDescendants
        set(value) {
            config.isMergingSemanticsOfDescendants = value
        }

    var F: Boolean
        get() = config.isClearingSemantics
        set(value) {
            config.isClearingSemantics = value
        }
}
