/*
 * Fills a navigation bar row. When usedHd is true it adds one NavigationBarItem per entry of
 * op_type. An item is marked selected when the current back-stack route equals its route, and its
 * clicks go to NavAction. Otherwise the unsupported_function string is passed to Vc.a.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.collectAsState
import lambda.composableLambda
import androidx.navigation.NavController
import app.navigation.NavAction
import com.google.android.gms.internal.ads.Vc
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

class NavigationBarContent(
    private val focusId: NavController,
    private val usedHd: Boolean,
    private val op_type: List<NavItem>
) : @Composable (RowScope, Composer, Int) -> Unit {
    
    @Composable
    override fun invoke(lfo: RowScope, cell: Composer, state: Int) {
        // If bits 0xe of state are clear, the composer is asked whether the row scope changed,
        // giving 4 if so and 2 if not.
        val changedFlags = if ((state and 0xe) == 0) state or (if (cell.changed(lfo)) 4 else 2) else state
        // The body is skipped only when (flags and 91) xor 18 is zero while the composer skips.
        // Flags 18 skip, but flags 2 give 16 and redraw.
        if ((changedFlags and 91 xor 18) != 0 || !cell.skipping) {
            // The flow starts at null, so the route stays null until the first back-stack entry
            // arrives.
            val nextBackStackEntry = focusId.currentBackStackEntryFlow.collectAsState(null).value
            val destinationRoute = nextBackStackEntry?.destination?.route
            if (usedHd) {
                for (item in op_type) {
                    // ButtonTextContent mode 0 supplies the icon and mode 1 the label, each
                    // wrapped as a composable lambda.
                    lfo.NavigationBarItem(
                        selected = destinationRoute == item.route,
                        onClick = NavAction(focusId, 6, item),
                        icon = composableLambda(cell, -1548095796, true, ButtonTextContent(item, 0)),
                        label = composableLambda(cell, -947006129, true, ButtonTextContent(item, 1))
                    )
                }
            } else {
                val label = ComposeResources.string(R.string.unsupported_function, cell)
                Vc.a(label, cell, 0)
            }
        } else {
            cell.skipToGroupEnd()
        }
    }
}
