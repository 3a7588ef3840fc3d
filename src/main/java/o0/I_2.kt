package o0

/** A Compose brush. */
typealias I_2 = androidx.compose.ui.graphics.Brush
