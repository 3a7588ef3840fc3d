/*
 * Passes a kind-3 ActivityEventCollector for this activity to viewModel.actions.
 */
package app.ads

import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.CollectFlowOne() {
    viewModel.actions.E.a(ActivityEventCollector(this, 3))
}
