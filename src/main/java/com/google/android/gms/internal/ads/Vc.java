package com.google.android.gms.internal.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import V.q_2;

/** Helpers shared by the compiled-form code. */
public final class Vc {
    private Vc() {
    }

    /** The string resource [id] of the composition's resources. */
    public static String H(int id, q_2 composer) {
        return H(id, composer.composer);
    }

    public static String H(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Fails with [message]. */
    public static Void J(String message) {
        throw new IllegalStateException(message);
    }
}
