package app.play

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.zendetor.kukusudoku.modelizer.SudokuDatabaseRoom
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, while background work (Room, Dispatchers.IO) goes on. */
fun waitUntil(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun <T> LiveData<T>.await(): T {
    observeForever { }
    waitUntil { value != null }
    return value!!
}

/**
 * Drops the AndroidViewModel factory that a shared sandbox keeps from an earlier test: it would make
 * view models of that test's application, with its settings.
 */
fun dropViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)

/** Closes the process-wide database, as a new process would start without it. */
fun closeDatabase() {
    val field = SudokuDatabaseRoom::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as SudokuDatabaseRoom?)?.close()
    field.set(null, null)
}
