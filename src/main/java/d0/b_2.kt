package d0

import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableBlocks
import runtime.GroupComposer

object b_2 {
    /** Composable content made from the compiled-form [block] once, kept at this place of the composition under [key]. */
    @JvmStatic
    fun c(key: Int, block: Any, composer: GroupComposer): ComposableLambda = ComposableBlocks.remember(composer, key, block)
}
