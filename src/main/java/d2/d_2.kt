package d2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object d_2 {
    /** The extras key under which a view model's store key is handed to its factory. */
    @JvmField
    val a: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
}
