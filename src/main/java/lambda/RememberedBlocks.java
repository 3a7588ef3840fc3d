package lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import V.q_2;

final class RememberedBlocks {
    private RememberedBlocks() {
    }

    static ComposableLambda remember(q_2 composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.composer, 0);
    }
}
