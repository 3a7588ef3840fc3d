/*
 * Keeps the arguments of one GameCard call and repeats that call when invoked with a composer,
 * passing metricName with bit 0 set through updateChangedFlags in place of the changed value it
 * receives.
 */
package app.ui2

import androidx.compose.runtime.Composer
import V.ChangedFlags.update as updateChangedFlags
import androidx.compose.ui.Modifier
import app.games.GameCard
import app.store.Item

class CardUpdateLambda(
    private val navController: Modifier?,
    private val holder: Item,
    private val map: Int,
    private val localHealth: () -> Unit,
    private val metricName: Int
) : (Composer, Int) -> Unit {
    
    override fun invoke(composer: Composer, changed: Int) {
        GameCard(navController, holder, map, localHealth, composer, updateChangedFlags(metricName or 1))
    }
}
