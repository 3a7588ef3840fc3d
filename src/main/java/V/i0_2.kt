package V

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An int snapshot state of the compiled-form code. */
class i0_2(initial: Int) : MutableIntState by mutableIntStateOf(initial)
