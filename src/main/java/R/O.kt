package R

import androidx.compose.material3.ColorScheme

/** The theme's colours, as the compiled code reads them (q, a packed colour). */
typealias O = ColorScheme

/** The colour of content on the surface, packed as a Long. */
val ColorScheme.q: Long get() = onSurface.value.toLong()
