package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** The composition local of the theme's colours (MaterialTheme.colorScheme). */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {
    }

    public static final CompositionLocal<?> local = ColorSchemeKt.getLocalColorScheme();
}
