/*
 * Runs ScoreFlowCollector for this activity through f0_2.m and collects.
 */
package app.ads

import androidx.lifecycle.f0_2
import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.LaunchOnStartOne() {
    f0_2.m(this) { ScoreFlowCollector(this@LaunchOnStartOne).collect() }
}
