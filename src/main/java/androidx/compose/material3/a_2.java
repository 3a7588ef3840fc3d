package androidx.compose.material3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import runtime.GroupComposer;

/** Material's switch, as the compiled-form composables call it. */
public final class a_2 {
    private a_2() {
    }

    /**
     * A switch showing [checked] that reports toggles to [onCheckedChange]. The thumb content,
     * enabled flag, colours and interaction source always take their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled,
                         Object colors, Object interactionSource, GroupComposer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, true, null, null, composer.composer, changed, 0x78);
    }
}
