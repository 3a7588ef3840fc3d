/*
 * Supplier that picks by kind which activity-scoped object to return: the view-model store, the
 * default factory, the creation extras, a SavedStateViewModelFactory, a fully-drawn reporter, or
 * an OnBackPressedDispatcher. Kinds 0 to 2 read activity properties, and kind 3 builds a new
 * factory on each call.
 */
package app.ads

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.tasks.TaskLambda
import androidx.core.content.ContextCompat
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory

class LazyActivityProvider(val activity: ComponentActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            2 -> activity.defaultViewModelCreationExtras
            // When there is no intent or it has no extras, null extras are passed on.
            3 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
            4 -> c.fullyDrawnReporter(ContextCompat.getMainExecutor(activity), TaskLambda(13, activity))
            else -> {
                // The dispatcher is returned whatever the SDK level. It is registered only on 33 and
                // up.
                val backDispatcher = OnBackPressedDispatcher(c.BackFallback(activity, 1))
                if (Build.VERSION.SDK_INT >= 33) {
                    // On the main thread the hook is added as a lifecycle observer directly.
                    // Elsewhere the addition is posted to the main looper, because lifecycle
                    // observers must be added on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val r = c.BackInvokedHook(activity, backDispatcher)
                        activity.lifecycle.addObserver(r)
                    } else {
                        // Post a Runnable to the main thread's message queue.
                        Handler(Looper.getMainLooper()).post(c.AddBackInvokedHook(activity, backDispatcher))
                    }
                }
                backDispatcher
            }
        }
    }
}
