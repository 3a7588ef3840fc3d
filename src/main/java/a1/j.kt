package a1

/** Left-to-right or right-to-left layout. */
typealias j = androidx.compose.ui.unit.LayoutDirection
