package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The composer as the compiled-form composables of the project call it: an adapter over the real
 * Compose [composer].
 */
class GroupComposer(@JvmField var composer: Composer) {

    fun startRestart(key: Int) {
        composer = composer.startRestartGroup(key)
    }

    fun endRestart(): RestartScope? = composer.endRestartGroup()?.let { RestartScope(it) }

    fun startReplace(key: Int) = composer.startReplaceGroup(key)

    /** Ends a node (true) or a replace group (false). */
    fun end(node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun changedFloat(value: Float): Boolean = composer.changed(value)

    fun skipping(): Boolean = composer.skipping

    fun skipToEnd() = composer.skipToGroupEnd()

    fun nextSlot(): Any? = composer.rememberedValue()

    fun updateSlot(value: Any?) = composer.updateRememberedValue(value)

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local as CompositionLocal<Any?>)

    @OptIn(InternalComposeApi::class)
    val compoundKeyHash: Int
        get() = composer.compoundKeyHash

    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap

    val applier: Applier<*>
        get() = composer.applier

    val inserting: Boolean
        get() = composer.inserting

    fun startNode() = composer.startReusableNode()

    @Suppress("UNCHECKED_CAST")
    fun createNode(factory: () -> Any?) = composer.createNode(factory as () -> Any)

    fun useNode() = composer.useNode()

    /** Runs real composable content here, as if it were called at this point of the function. */
    fun compose(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The restart scope of a compiled-form composable: update is the lambda that recomposes it; d is
 * such a lambda in the form that takes the adapter (GroupComposer, changed).
 */
class RestartScope(private val scope: ScopeUpdateScope) {
    var update: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }

    var d: Function2<Any?, Any?, Any?>? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope { composer, changed -> value(GroupComposer(composer), changed) }
        }
}
