package Z5;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import runtime.GroupComposer;

/** Helpers of the compiled code: d draws an image. */
public final class j {
    private j() {
    }

    /**
     * An image of [painter]; a bit of [defaults] set means that argument takes its default
     * (8 alignment, 16 content scale, 32 alpha, 64 colour filter). A colour filter is a Compose
     * ColorFilter or an {@link o0.m_2}.
     */
    public static void d(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                         ContentScale contentScale, float alpha, Object colorFilter, GroupComposer composer, int changed, int defaults) {
        ColorFilter filter = colorFilter instanceof o0.m_2 ? ((o0.m_2) colorFilter).toColorFilter() : (ColorFilter) colorFilter;
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, filter, composer.composer, changed, defaults);
    }
}
