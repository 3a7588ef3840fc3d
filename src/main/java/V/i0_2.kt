package V

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A snapshot int state of the compiled code: e() reads it, f(value) writes it. */
class i0_2(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun e(): Int = intValue

    fun f(value: Int) {
        intValue = value
    }
}
