package u0

/** A vector icon. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
