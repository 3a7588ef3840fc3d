package V;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed bits a compiled-form composable is called with again when it recomposes. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
