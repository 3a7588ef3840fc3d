package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.GroupComposer

/**
 * Composable content made from a compiled block (the runtime's ComposableLambda, key [key]). A block
 * written against the composer adapter GroupComposer (such as TitleLabels or ButtonLabels) is run with an
 * adapter over the real composer.
 */
class CompiledComposableLambda(key: Int, block: Any, tracked: Boolean) : ComposableLambda by ComposableBlock(key, adapted(block), tracked)

@Suppress("UNCHECKED_CAST")
private fun adapted(block: Any): Any {
    val usesAdapter = block.javaClass.methods.any { m ->
        m.name == "invoke" && !m.isBridge && m.parameterTypes.any { it == GroupComposer::class.java }
    }
    if (!usesAdapter) return block
    return when (block) {
        is Function4<*, *, *, *, *> -> { first: Any?, second: Any?, composer: Composer, changed: Int ->
            (block as Function4<Any?, Any?, Any?, Int, Any?>).invoke(first, second, GroupComposer(composer), changed)
        }
        is Function3<*, *, *, *> -> { first: Any?, composer: Composer, changed: Int ->
            (block as Function3<Any?, Any?, Int, Any?>).invoke(first, GroupComposer(composer), changed)
        }
        else -> { composer: Composer, changed: Int ->
            (block as Function2<Any?, Int, Any?>).invoke(GroupComposer(composer), changed)
        }
    }
}
