package S0

import V.W0_2

/** A state that holds the result of a typeface resolution in E; it may be replaced when fonts load. */
class t_2(@JvmField var E: Any?) : W0_2 {
    override fun getValue(): Any? = E
}
