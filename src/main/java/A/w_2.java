package A;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A column's scope: a(modifier, alignment) aligns a child horizontally (ColumnScope.align). */
public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    public Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
