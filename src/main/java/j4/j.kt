package j4

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object j {
    /** Runs task listeners on the main thread. */
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}
