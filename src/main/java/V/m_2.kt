package V

import androidx.compose.runtime.Composer

/** Slot markers: a is the value of a remembered slot that was never written. */
object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}
