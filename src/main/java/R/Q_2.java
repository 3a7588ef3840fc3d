package R;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** The composition local of the theme's colours (MaterialTheme.colorScheme). */
public final class Q_2 {
    private Q_2() {
    }

    public static final CompositionLocal<?> a = ColorSchemeKt.getLocalColorScheme();
}
