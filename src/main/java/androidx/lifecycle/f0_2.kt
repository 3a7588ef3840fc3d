package androidx.lifecycle

import I6.A_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Lifecycle helpers of the compiled code. */
object f0_2 {
    /** The view model's scope (viewModelScope), cancelled when the view model is cleared. */
    @JvmStatic
    fun k(viewModel: ViewModel): A_2 = object : A_2 {
        override fun j(): CoroutineContext = viewModel.viewModelScope.coroutineContext
    }

    /**
     * Runs [block] each time [owner] is started and cancels it when it stops (repeatOnLifecycle with
     * STARTED, the one state every caller uses); returns once the owner is destroyed.
     */
    @JvmStatic
    suspend fun m(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
