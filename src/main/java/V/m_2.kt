package V

import androidx.compose.runtime.Composer

object m_2 {
    /** The value of a slot that was never written. */
    @JvmField
    val a: Any = Composer.Empty
}
