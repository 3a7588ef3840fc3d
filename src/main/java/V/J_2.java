package V;

import androidx.compose.runtime.DisposableEffectResult;

/** The result of a disposable effect: a() runs when the effect leaves the composition. */
public interface J_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
