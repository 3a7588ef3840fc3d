package R

import androidx.compose.material3.ColorScheme

/** The colour of content on the surface, packed as a Long. */
val ColorScheme.q: Long get() = onSurface.value.toLong()
