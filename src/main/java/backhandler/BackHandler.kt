package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import V.ChangedFlags
import kotlin.jvm.internal.k
import runtime.GroupComposer

/** A back callback that runs the current back action of the composition. */
class BackCallback(enabled: Boolean, private val onBack: State<Any?>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        @Suppress("UNCHECKED_CAST")
        (onBack.value as () -> Unit)()
    }
}

/** Recomposes the back handler k.a. */
class BackHandlerRestart(private val changed: Int, private val enabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = k.a(enabled, GroupComposer(composer), ChangedFlags.update(this.changed or 1))
}

/** The owner of the back dispatcher that the composition is hosted by. */
object BackOwnerLocal {
    @JvmStatic
    fun current(composer: GroupComposer): BackOwner? = BackOwnerLookup.current(composer)?.let { BackOwner(it) }
}

/** A dispatcher owner; dispatcher() is its back dispatcher. */
class BackOwner(private val owner: OnBackPressedDispatcherOwner) {
    fun dispatcher() = owner.onBackPressedDispatcher
}
