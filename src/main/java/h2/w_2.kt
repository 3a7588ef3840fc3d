package h2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

/**
 * One step of a NavHost's animation back after a cancelled back gesture, as a coroutine body: seeks
 * [transition] to [fraction] while it is above 0, and at 0 snaps it to [entry], the current entry.
 */
class w_2(
    private val fraction: Float,
    private val transition: SeekableTransitionState<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private suspend fun run() {
        if (fraction > 0f) transition.seekTo(fraction)
        if (fraction == 0f) transition.snapTo(entry)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}
