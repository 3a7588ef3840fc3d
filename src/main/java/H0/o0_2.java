package H0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.GroupComposer;

public final class o0_2 {
    private o0_2() {
    }

    /** Runs [content] with the composition locals every composition of [owner] gets (density, focus, text input...). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(A_2 owner, AndroidUriHandler uriHandler, Function2 content, GroupComposer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner.owner, uriHandler, (Function2<? super Composer, ? super Integer, Unit>) content,
                composer.composer, changed);
    }
}
