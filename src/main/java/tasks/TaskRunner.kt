package tasks

/** Runs background work for the constraint trackers, on whatever thread or pool the caller chooses. */
fun interface TaskRunner {
    fun execute(task: Runnable)
}
