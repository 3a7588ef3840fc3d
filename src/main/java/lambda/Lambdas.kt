package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import runtime.GroupComposer

/** Content made from a compiled-form block: [key] identifies it in the composition. */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, runnable(block))

/**
 * A block in the form the content runs it. A composable function object of two parameters (such as
 * a pager page: scope, page) takes, beyond them, its own composer and changed bits as well as the
 * caller's; both are the same here. Its six-argument invoke is found by reflection, since such a
 * class has no bridge for the generic one.
 */
internal fun runnable(block: Any): Any {
    if (block is ComposableLambda || block !is Function6<*, *, *, *, *, *, *>) return block
    val invoke = block.javaClass.methods.firstOrNull { it.name == "invoke" && it.parameterCount == 6 } ?: return block
    return { first: Any?, second: Any?, composer: Composer, changed: Int ->
        invoke.invoke(block, first, second, composer, changed, composer, changed)
    }
}

/** Runs the content here. */
fun ComposableLambda.call(composer: GroupComposer, changed: Int) {
    invoke(composer.composer, changed)
}

object ComposableBlocks {
    /** Content made from a block once and kept at this place of the composition. */
    @JvmStatic
    fun remember(composer: GroupComposer, key: Int, block: Any): ComposableLambda = RememberedBlocks.remember(composer, key, runnable(block))
}
