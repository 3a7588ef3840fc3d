/*
 * Keeps a block as composable content, remembered at its place in the composition under its key.
 */
package lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import runtime.GroupComposer;

final class RememberedBlocks {
    private RememberedBlocks() {
    }

    static ComposableLambda remember(GroupComposer composer, int key, Object block) {
        // Always tracked, with 0 changed bits; the real Composer is taken out of the adapter.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.composer, 0);
    }
}
