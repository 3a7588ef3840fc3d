package material;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import runtime.GroupComposer;

/** An empty box: box is Box(modifier), drawn by its modifier alone (a swatch). */
public final class EmptyBox {
    private EmptyBox() {
    }

    public static void box(Modifier modifier, GroupComposer composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }
}
