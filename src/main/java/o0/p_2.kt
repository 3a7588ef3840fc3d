package o0

/** A Compose brush that paints with a shader (a gradient, an image). */
typealias p_2 = androidx.compose.ui.graphics.ShaderBrush
