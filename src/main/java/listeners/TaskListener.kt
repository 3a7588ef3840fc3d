package listeners

import coroutines.CancellableResumable
import tasks.PendingTask

/**
 * Completion listener of a [PendingTask] that resumes [continuation] with the task's result, its
 * failure, or a cancellation.
 *
 * @param kind id of the call site that registered the listener (shown by [toString])
 */
class TaskListener(val kind: Int, private val continuation: CancellableResumable) {
    /** Called once [task] is complete. */
    fun onComplete(task: PendingTask) {
        val error = task.error()
        when {
            error != null -> continuation.resumeWith(Result.failure(error))
            task.canceled -> continuation.cancel(null)
            else -> continuation.resumeWith(Result.success(task.result()))
        }
    }

    override fun toString(): String = "TaskListener#$kind"
}
