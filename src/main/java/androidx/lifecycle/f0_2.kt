package androidx.lifecycle

import I6.A_2
import kotlin.coroutines.CoroutineContext

/** Lifecycle helpers of the compiled code. */
object f0_2 {
    /** The view model's scope (viewModelScope), cancelled when the view model is cleared. */
    @JvmStatic
    fun k(viewModel: ViewModel): A_2 = object : A_2 {
        override fun j(): CoroutineContext = viewModel.viewModelScope.coroutineContext
    }
}
