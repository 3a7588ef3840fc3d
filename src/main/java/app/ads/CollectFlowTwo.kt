/*
 * Passes a kind-4 ActivityEventCollector for this activity to viewModel.effects.
 */
package app.ads

import com.zendetor.kukusudoku.MainActivity2

suspend fun MainActivity2.CollectFlowTwo() {
    viewModel.effects.E.a(ActivityEventCollector(this, 4))
}
