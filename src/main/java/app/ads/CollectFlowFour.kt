/*
 * Passes a kind-6 ActivityEventCollector for this activity to viewModel.requests.
 */
package app.ads

import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.CollectFlowFour() {
    viewModel.requests.E.a(ActivityEventCollector(this, 6))
}
