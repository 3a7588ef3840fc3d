package app.ads

import androidx.lifecycle.f0_2
import com.zendetor.kukusudoku.MainActivity2

/** Runs [SignInFlowCollector] within the activity's lifecycle. */
class RepeatOnResumeCollector(val activity: MainActivity2) {

    suspend fun collect() {
        // Each run of the block builds a new collector and a fresh handler.
        f0_2.m(activity) { SignInFlowCollector(activity).collect() }
    }
}
