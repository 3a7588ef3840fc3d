/*
 * Gives Kotlin callers static entry points to the Column and Row measure policies of
 * LayoutPolicies, and a RowScope whose weight lets a child share the row's width. Each call hands
 * its arguments straight through.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import runtime.GroupComposer

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: GroupComposer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: GroupComposer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}

/** The scope of a row's children; weight shares the row's width. */
class RowScopeImpl private constructor(private val scope: RowScope) : RowScope by scope {
    companion object {
        @JvmField
        val INSTANCE = RowScopeImpl(LayoutPolicies.rowScope())

        /**
         * weight needs a RowScope receiver, so with(scope) supplies it; fill is true, so the child
         * takes all of its weighted share.
         */
        @JvmStatic
        fun weight(scope: RowScopeImpl, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }
    }
}
