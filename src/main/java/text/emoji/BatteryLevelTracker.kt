package text.emoji

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import tasks.TaskRunner

/** The battery charge in percent, from the sticky battery broadcast; -1 when it is unknown. */
class BatteryLevelTracker(context: Context, taskRunner: TaskRunner) : ConstraintTracker<Int>(context, taskRunner) {
    override fun readState(): Int {
        val battery = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }
}
