package I6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object D_2 {
    /**
     * Launches [block], a coroutine body in compiled form ((CoroutineScope, Continuation) -> Any?), in
     * [scope] with the extra [context] and [start] (defaults when null; the mask marks them).
     */
    @JvmStatic
    fun r(scope: A_2, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return CoroutineScope(scope.j()).launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)
    }
}
