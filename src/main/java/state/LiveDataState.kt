package state

import V.W0_2
import androidx.lifecycle.LiveData

/** A state whose value is the current value of a LiveData. */
class LiveDataState<T>(private val source: LiveData<T>) : W0_2 {
    override fun getValue(): Any? = source.value
}
