package I6

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** A coroutine scope of the project: j is its context. */
interface A_2 {
    fun j(): CoroutineContext
}

/** Cancels the job, with [cause] if one is given. */
fun Job.a(cause: CancellationException?) = cancel(cause)

object x_2 {
    /** The context key of a coroutine's job. */
    @JvmField
    val F: CoroutineContext.Key<Job> = Job
}
