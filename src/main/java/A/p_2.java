package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import runtime.GroupComposer;

/** An empty box: a is Box(modifier), drawn by its modifier alone (a swatch). */
public final class p_2 {
    private p_2() {
    }

    public static void a(Modifier modifier, GroupComposer composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }
}
