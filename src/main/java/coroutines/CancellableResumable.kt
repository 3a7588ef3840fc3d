package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * The continuation a suspending call hands to a callback: it is resumed once (later resumes are
 * dropped) and passes the outcome to [delegate], or straight back to the caller when the outcome
 * arrives before the caller asked for [result]. In [MODE_CANCELLABLE] a cancellation of the
 * caller's [Job] resumes it with a [CancellationException].
 *
 * @param mode [MODE_ATOMIC] or [MODE_CANCELLABLE]
 * @param delegate the caller's (intercepted) continuation
 */
class CancellableResumable(val mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val lock = Any()
    private var outcome: Result<Any?>? = null
    private var suspended = false
    private var cancelHandle: DisposableHandle? = null

    override val context: CoroutineContext get() = delegate.context

    /** Whether an outcome (a value, a failure or a cancellation) has been received. */
    private val isResumed: Boolean get() = synchronized(lock) { outcome != null }

    /** In [MODE_CANCELLABLE], follows the cancellation of the caller's job. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        if (mode != MODE_CANCELLABLE) return
        val job = context[Job] ?: return
        val handle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause -> cancel(cause) }
        if (isResumed) handle.dispose() else cancelHandle = handle
    }

    /** Resumes with a [CancellationException] caused by [cause]; false when already resumed. */
    fun cancel(cause: Throwable?): Boolean {
        val exception = cause as? CancellationException
            ?: CancellationException("Continuation was cancelled").apply { if (cause != null) initCause(cause) }
        return complete(Result.failure(exception))
    }

    override fun resumeWith(result: Result<Any?>) {
        complete(result)
    }

    private fun complete(result: Result<Any?>): Boolean {
        val dispatch: Boolean
        synchronized(lock) {
            if (outcome != null) return false
            outcome = result
            dispatch = suspended
        }
        cancelHandle?.dispose()
        if (dispatch) delegate.resumeWith(result)
        return true
    }

    /**
     * The outcome when already received (a failure is thrown); otherwise [COROUTINE_SUSPENDED],
     * and the outcome goes to [delegate] when it arrives.
     */
    fun result(): Any? {
        val received = synchronized(lock) {
            outcome ?: run {
                suspended = true
                return COROUTINE_SUSPENDED
            }
        }
        return received.getOrThrow()
    }

    companion object {
        /** Job cancellation is ignored. */
        const val MODE_ATOMIC = 0

        /** Job cancellation resumes with a [CancellationException]. */
        const val MODE_CANCELLABLE = 1
    }
}
