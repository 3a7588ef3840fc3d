package support

import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import runtime.GroupComposer

object SaveableHelper {
    /** A value remembered across recompositions and saved across recreation. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, saver: Saver<*, *>?, init: () -> Any?, composer: GroupComposer, changed: Int, defaults: Int): Any =
        Support.rememberSaveable(inputs, saver, init, composer, changed, defaults)
}

object ViewModelHelper {
    /** The view model of this class in the owner's store, created with the owner's default factory. */
    @JvmStatic
    fun obtain(modelClass: KClass<*>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: GroupComposer): ViewModel =
        Support.viewModel(modelClass, owner, extras, composer)
}
