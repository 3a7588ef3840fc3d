package x

import androidx.compose.foundation.gestures.ScrollScope

/** A scroll in progress (the library's ScrollScope): a(delta) scrolls by delta and gives what it consumed. */
class O(private val scope: ScrollScope) {
    fun a(delta: Float): Float = scope.scrollBy(delta)
}
