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

/** The activity whose lazily made parts LazyActivityProvider builds. */
typealias n_2 = ComponentActivity

/** The back dispatcher. */
typealias G_2 = OnBackPressedDispatcher

/** The activity's view-model store, factory and creation extras (what viewModels() reads). */
fun n_2.e(): Any = viewModelStore

fun n_2.h(): Any = defaultViewModelProviderFactory

fun n_2.f(): Any = defaultViewModelCreationExtras

/** The executor that reports the activity fully drawn (its main thread). */
val n_2.J: Executor get() = ContextCompat.getMainExecutor(this)

/** The activity's lifecycle; a adds an observer to it. */
val n_2.E: Lifecycle get() = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The fully-drawn reporter that runs [report] on [executor]. */
fun w_2(executor: Executor, report: () -> Any?) = FullyDrawnReporter(executor) { report() }

/** The back dispatcher's fallback: the activity's own back handling. */
class d_2(private val activity: n_2, private val kind: Int) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() = activity.onBackPressed()
}

/** Hooks [dispatcher] to the platform's back-invoked dispatcher once the activity is created (API 33 up). */
class g_2(private val activity: n_2, private val dispatcher: G_2) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}

/** Adds the observer of [g_2] from the main thread. */
class m_2(private val activity: n_2, private val dispatcher: G_2) : Runnable {
    override fun run() = activity.E.a(g_2(activity, dispatcher))
}
