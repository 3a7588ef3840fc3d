package I6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** The dispatchers the project launches on: b runs CPU work (puzzle generation) off the main thread. */
object M {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default
}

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
