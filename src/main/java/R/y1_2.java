package R;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

/** The composition local of the theme's type scale (MaterialTheme.typography). */
public final class y1_2 {
    private y1_2() {
    }

    public static final CompositionLocal<?> a = TypographyKt.getLocalTypography();
}
