/*
 * Bridges the composer adapter to Compose's Column and Row measure-policy factories and to the
 * library's RowScope, unwrapping GroupComposer to the real Composer on each call.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import runtime.GroupComposer;

/** The measure policies of Column and Row, and Row's weight, for the compiled-form composables. */
final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /**
     * The policy comes from the library's own factory, so arrangement and alignment act as in
     * Column; changed is passed on unchanged.
     */
    static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, GroupComposer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed);
    }

    static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, GroupComposer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.composer, changed);
    }

    /**
     * The library's singleton RowScope, which RowScopeImpl wraps so that weight can be applied
     * from outside a Row.
     */
    static RowScope rowScope() {
        return RowScopeInstance.INSTANCE;
    }
}
