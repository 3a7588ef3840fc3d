package layout

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.LifecycleOwner
import backhandler.BackCallback
import runtime.GroupComposer

object Arrangements {
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}

object InsetModifiers {
    /** The pager's modifier, kept clear of the navigation bar. */
    @JvmStatic
    fun withInsets(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

object KeyHashHelper {
    /** Writes the composition key hash into the current node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(hash: Int, composer: GroupComposer, value: Int, setter: Function2<*, *, *>) {
        composer.updateSlot(hash)
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}

/** The back handler's registration: the callback is added for the lifecycle owner and removed on leave. */
class LayoutLambda(
    private val dispatcher: OnBackPressedDispatcher,
    private val owner: LifecycleOwner,
    private val callback: BackCallback,
    @JvmField val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dispatcher.addCallback(owner, callback)
        return object : DisposableEffectResult {
            override fun dispose() = callback.remove()
        }
    }
}
