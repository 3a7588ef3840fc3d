package unit

/** The layout direction. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection

/** The screen density. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
