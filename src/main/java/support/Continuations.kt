package support

import coroutines.Resumable
import kotlin.coroutines.intrinsics.intercepted

/** Continuation helpers. */
object Continuations {
    /**
     * [continuation] wrapped by the dispatcher of its context, so resuming it continues on that
     * dispatcher (returned as is when the context has none).
     */
    @JvmStatic
    fun intercepted(continuation: Resumable): Resumable = continuation.intercepted()
}
