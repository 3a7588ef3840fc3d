package c

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/** The activity's view-model store, factory and creation extras (what viewModels() reads). */
fun ComponentActivity.e(): Any = viewModelStore

fun ComponentActivity.h(): Any = defaultViewModelProviderFactory

fun ComponentActivity.f(): Any = defaultViewModelCreationExtras

/** The executor that reports the activity fully drawn (its main thread). */
val ComponentActivity.J: Executor get() = ContextCompat.getMainExecutor(this)

/** The activity's lifecycle; a adds an observer to it. */
val ComponentActivity.E: Lifecycle get() = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The fully-drawn reporter that runs [report] on [executor]. */
fun w_2(executor: Executor, report: () -> Any?) = FullyDrawnReporter(executor) { report() }

/** The back dispatcher's fallback: the activity's own back handling. */
class d_2(private val activity: ComponentActivity, private val kind: Int) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() = activity.onBackPressed()
}

/** Hooks [dispatcher] to the platform's back-invoked dispatcher once the activity is created (API 33 up). */
class g_2(private val activity: ComponentActivity, private val dispatcher: OnBackPressedDispatcher) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}

/** Adds the observer of [g_2] from the main thread. */
class m_2(private val activity: ComponentActivity, private val dispatcher: OnBackPressedDispatcher) : Runnable {
    override fun run() = activity.E.a(g_2(activity, dispatcher))
}
