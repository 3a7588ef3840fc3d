package material;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A column's scope: a(modifier, alignment) aligns a child horizontally (ColumnScope.align). */
public final class ColumnAlign {
    public static final ColumnAlign a = new ColumnAlign();

    private ColumnAlign() {
    }

    public Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
