package platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The composition locals of the platform: the density and the layout direction. */
public final class PlatformLocals {
    private PlatformLocals() {
    }

    public static final CompositionLocal<?> density = CompositionLocalsKt.getLocalDensity();

    public static final CompositionLocal<?> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
}
