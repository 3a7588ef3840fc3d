package perflog

import android.util.Log

/** Logcat logger of the performance monitoring code (tag [TAG]). */
class PerfLog private constructor() {
    /** Logs [message] at debug level. */
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        const val TAG = "PerfLog"
        private val INSTANCE = PerfLog()

        /** The shared logger. */
        @JvmStatic
        fun instance(): PerfLog = INSTANCE
    }
}
