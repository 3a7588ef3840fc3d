package com.google.android.gms.internal.measurement

/** The holder of the J3_2 measurement flags, as [H3_2] supplies it. */
interface G3

/** Supplies the [G3] flag holder through its static [F]. */
class H3_2 {
    fun get(): G3 = holder

    companion object {
        private val holder = J3_2()

        @JvmField
        val F = H3_2()
    }
}

/** The J3_2 flags, each read with [MeasurementFlag.a]. */
class J3_2 : G3 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.J3_2.a", false)
    }
}
