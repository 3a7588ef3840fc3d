package tasks

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import listeners.TaskListener

/**
 * An asynchronous result that completes once: with a value ([setResult]), a failure
 * ([setException]) or a cancellation ([cancel]). Listeners run on their executor when it
 * completes, or at once when added afterwards. Thread-safe.
 */
class PendingTask {
    private val lock = Any()
    private var complete = false
    private var value: Any? = null
    private var failure: Throwable? = null
    private var cancelled = false
    private val listeners = ArrayList<Pair<Executor, TaskListener>>()

    /** Whether the task completed in any way. */
    fun isComplete(): Boolean = synchronized(lock) { complete }

    /** The failure of a failed task, else null. */
    fun error(): Throwable? = synchronized(lock) { failure }

    /** Whether the task was cancelled. */
    val canceled: Boolean get() = synchronized(lock) { cancelled }

    /**
     * The value of a successful task. Throws [IllegalStateException] while incomplete,
     * [CancellationException] when cancelled and a [RuntimeException] around the failure.
     */
    fun result(): Any? = synchronized(lock) {
        check(complete) { "Task is not yet complete" }
        if (cancelled) throw CancellationException("Task is cancelled")
        failure?.let { throw RuntimeException(it) }
        value
    }

    /** Runs [listener] on [executor] once the task is complete. */
    fun addListener(executor: Executor, listener: TaskListener): PendingTask {
        val runNow = synchronized(lock) {
            if (!complete) listeners.add(executor to listener)
            complete
        }
        if (runNow) executor.execute { listener.onComplete(this) }
        return this
    }

    /** Completes the task with [result]. */
    fun setResult(result: Any?) = check(finish { value = result }) { "Task is already complete" }

    /** Completes the task with [exception]. */
    fun setException(exception: Throwable) = check(finish { failure = exception }) { "Task is already complete" }

    /** Cancels the task; false when it had already completed. */
    fun cancel(): Boolean = finish { cancelled = true }

    private fun finish(record: () -> Unit): Boolean {
        val toRun = synchronized(lock) {
            if (complete) return false
            record()
            complete = true
            listeners.toList().also { listeners.clear() }
        }
        for ((executor, listener) in toRun) executor.execute { listener.onComplete(this) }
        return true
    }

    override fun toString(): String = "PendingTask@" + Integer.toHexString(System.identityHashCode(this))
}
