package c

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/** The fully-drawn reporter that runs [report] on [executor]. */
fun fullyDrawnReporter(executor: Executor, report: () -> Any?) = FullyDrawnReporter(executor) { report() }

/** The back dispatcher's fallback: the activity's own back handling. */
class BackFallback(private val activity: ComponentActivity, private val kind: Int) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() = activity.onBackPressed()
}

/** Hooks [dispatcher] to the platform's back-invoked dispatcher once the activity is created (API 33 up). */
class BackInvokedHook(private val activity: ComponentActivity, private val dispatcher: OnBackPressedDispatcher) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}

/** Adds the observer of [BackInvokedHook] from the main thread. */
class AddBackInvokedHook(private val activity: ComponentActivity, private val dispatcher: OnBackPressedDispatcher) : Runnable {
    override fun run() = activity.lifecycle.addObserver(BackInvokedHook(activity, dispatcher))
}
