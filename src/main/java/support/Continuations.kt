package support

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation

/** Continuation helpers. */
object Continuations {
    /**
     * [continuation] wrapped by the dispatcher of its context, so resuming it continues on that
     * dispatcher (returned as is when the context has none).
     */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
