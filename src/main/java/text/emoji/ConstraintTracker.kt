package text.emoji

import android.content.Context
import tasks.TaskRunner

/** A system condition read through the application context, now or on the task runner. */
abstract class ConstraintTracker<T>(context: Context, val taskRunner: TaskRunner) {
    /** Only the application context is kept, so a tracker never holds an Activity. */
    val appContext: Context = context.applicationContext ?: context

    /** Reads the current state from the system. */
    abstract fun readState(): T

    /** Reads the state on the task runner and hands it to onState there. */
    fun readStateAsync(onState: (T) -> Unit) = taskRunner.execute { onState(readState()) }
}
