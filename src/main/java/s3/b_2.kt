package s3

import android.os.SystemClock

/** A clock of the event transport: kind 0 reads wall time, any other kind the uptime, in ms. */
class b_2(val kind: Int) {
    fun a(): Long = if (kind == 0) System.currentTimeMillis() else SystemClock.elapsedRealtime()
}
