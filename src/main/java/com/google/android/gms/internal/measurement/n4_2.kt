package com.google.android.gms.internal.measurement

/** The holder of the n4_2 measurement flags, as [l4_2] supplies it. */
interface k4_2

/** Supplies the [k4_2] flag holder through its static [F]. */
class l4_2 {
    fun get(): k4_2 = holder

    companion object {
        private val holder = n4_2()

        @JvmField
        val F = l4_2()
    }
}

/** The n4_2 flags, each read with [MeasurementFlag.a]. */
class n4_2 : k4_2 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.n4_2.a", false)
    }
}
