package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** The composition's resources as the compiled-form code reads them: a string or a painter by resource id. */
public final class ComposeResources {
    private ComposeResources() {
    }

    public static String string(int id, GroupComposer composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Painter painter(int id, GroupComposer composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
