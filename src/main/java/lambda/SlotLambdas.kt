package lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A compiled-form block (a `(Composer, Int)` function object) kept at this place of the composition
 * under [key], typed as the composable slot content the library's composables take.
 */
@Suppress("UNCHECKED_CAST")
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): @Composable () -> Unit =
    androidx.compose.runtime.internal.composableLambda(composer, key, tracked, block) as @Composable () -> Unit
