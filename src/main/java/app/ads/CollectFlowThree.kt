/*
 * Passes a kind-5 ActivityEventCollector for this activity to viewModel.commands.
 */
package app.ads

import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.CollectFlowThree() {
    viewModel.commands.E.a(ActivityEventCollector(this, 5))
}
