package Z5

import kotlin.jvm.internal.e_2

object q_2 {
    /** The Java class of a class reference. */
    @JvmStatic
    fun x(reference: e_2): Class<*> = reference.a
}
