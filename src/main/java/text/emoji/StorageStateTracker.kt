package text.emoji

import android.content.Context
import android.os.StatFs
import tasks.TaskRunner

/** The bytes free for the app on the storage that holds its files directory. */
class StorageStateTracker(context: Context, taskRunner: TaskRunner) : ConstraintTracker<Long>(context, taskRunner) {
    override fun readState(): Long = StatFs(appContext.filesDir.path).availableBytes
}
