package A6;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import runtime.GroupComposer;

/** Resource helpers of the compiled code: H is the painter of drawable [id]. */
public final class a_2 {
    private a_2() {
    }

    public static Painter H(int id, GroupComposer composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
