package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

/** The composition local of the theme's type scale. */
public final class TypeScaleLocal {
    private TypeScaleLocal() {
    }

    public static final CompositionLocal<?> local = TypographyKt.getLocalTypography();
}
