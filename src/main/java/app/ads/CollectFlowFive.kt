/*
 * Passes a kind-7 ActivityEventCollector for this activity to viewModel.messages.
 */
package app.ads

import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.CollectFlowFive() {
    viewModel.messages.E.a(ActivityEventCollector(this, 7))
}
