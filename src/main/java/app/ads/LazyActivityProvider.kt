package app.ads

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.tasks.TaskLambda
import c.*
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory

class LazyActivityProvider(val activity: ComponentActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.e()
            1 -> activity.h()
            2 -> activity.f()
            3 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
            4 -> c.w_2(activity.J, TaskLambda(13, activity))
            else -> {
                // The executor is returned whatever the SDK level. It is registered only on 33 and
                // up.
                val cameraExecutor = OnBackPressedDispatcher(c.d_2(activity, 1))
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val r = c.g_2(activity, cameraExecutor)
                        activity.E.a(r)
                    } else {
                        // Post a Runnable to the main thread's message queue.
                        Handler(Looper.getMainLooper()).post(c.m_2(activity, cameraExecutor))
                    }
                }
                cameraExecutor
            }
        }
    }
}
