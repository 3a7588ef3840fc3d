package Y0

import androidx.compose.ui.graphics.Brush

/** A text foreground style: its alpha [a], its colour [b] (a packed Compose colour) and its brush [c]. */
interface j {
    fun a(): Float

    fun b(): Long

    fun c(): Brush?
}
