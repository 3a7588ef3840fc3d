package a1

import androidx.compose.ui.unit.Constraints

/** Layout constraints as the compiled-form code passes them: a is the library's packed value. */
class a_2(@JvmField val a: Long) {
    companion object {
        private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
        private val unbox = Constraints::class.java.getMethod("unbox-impl")

        /** The constraints [constraints] in this form. */
        @JvmStatic
        fun of(constraints: Constraints): a_2 = a_2(unbox.invoke(constraints) as Long)

        /** The maximum width of the packed [constraints]. */
        @JvmStatic
        fun i(constraints: Long): Int = (box.invoke(null, constraints) as Constraints).maxWidth
    }
}
