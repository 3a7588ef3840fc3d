/*
 * Routes an intent by kind: 0 and 1 launch signInLauncher and need a non-null intent, while others
 * call startActivity.
 */
package app.ads

import android.content.Intent
import com.zendetor.kukusudoku.MainActivity2

class ActivityIntentLauncher(val activity: MainActivity2, val kind: Int) : (Intent?) -> Unit {

    override fun invoke(intent: Intent?) {
        when (kind) {
            0, 1 -> activity.signInLauncher.launch(intent!!)
            else -> activity.startActivity(intent)
        }
    }
}
