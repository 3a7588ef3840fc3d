/*
 * Runs CollectFlowTwo through f0_2.m with this activity.
 */
package app.ads

import androidx.lifecycle.f0_2
import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.LaunchOnStartThree() {
    f0_2.m(this) { CollectFlowTwo() }
}
