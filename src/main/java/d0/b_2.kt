package d0

import V.q_2
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableBlocks

object b_2 {
    /** Composable content made from the compiled-form [block] once, kept at this place of the composition under [key]. */
    @JvmStatic
    fun c(key: Int, block: Any, composer: q_2): ComposableLambda = ComposableBlocks.remember(composer, key, block)
}
