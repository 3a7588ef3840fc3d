/*
 * Reads the charging status from the last sticky ACTION_BATTERY_CHANGED intent.
 */
package text.emoji

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import tasks.TaskRunner

/** Whether the device is charging (or full), from the sticky battery broadcast. */
class ChargingStateTracker(context: Context, taskRunner: TaskRunner) : ConstraintTracker<Boolean>(context, taskRunner) {
    override fun readState(): Boolean {
        // With a null receiver nothing is registered and only the sticky intent is returned. Null
        // means none exists yet, which reads as false.
        val battery = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        // A missing extra defaults to unknown, which counts as not charging.
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
