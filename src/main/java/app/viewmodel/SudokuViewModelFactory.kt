package app.viewmodel

import Z5.A_2
import Z5.q_2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import kotlin.jvm.internal.e_2

object SudokuViewModelFactory : ViewModelProvider.Factory {
    /**
     * The extras are ignored, and every requested class goes through A_2.A after conversion by
     * q_2.x.
     */
    fun c(modelClass: e_2, extras: MutableCreationExtras): ViewModel {
        return A_2.A(q_2.x(modelClass))
    }

    /** The view model provider's entry: the class reference and extras that c takes. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = c(e_2(modelClass), MutableCreationExtras(extras)) as T
}
