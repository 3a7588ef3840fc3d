package app.ads

import androidx.lifecycle.f0_2
import com.zendetor.kukusudoku.MainActivity2

/** Runs [UserDataFlowCollector] within the activity's lifecycle. */
class RepeatOnStartCollector(val activity: MainActivity2) {

    suspend fun collect() {
        // Each run of the block builds a new collector and a fresh handler.
        f0_2.m(activity) { UserDataFlowCollector(activity).collect() }
    }
}
