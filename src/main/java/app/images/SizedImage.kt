package app.images

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.State
import app.geometry.PackedSize

/** An image [source] to be painted at a [size] known only once laid out. */
class SizedImage(val size: State<PackedSize>, val source: BitmapDrawable)
