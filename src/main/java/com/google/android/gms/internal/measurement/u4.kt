package com.google.android.gms.internal.measurement

/** The holder of the u4 measurement flags, as [s4_2] supplies it. */
interface v4_2

/** Supplies the [v4_2] flag holder through its static [F]. */
class s4_2 {
    fun get(): v4_2 = holder

    companion object {
        private val holder = u4()

        @JvmField
        val F = s4_2()
    }
}

/** The u4 flags, each read with [MeasurementFlag.a]. */
class u4 : v4_2 {
    companion object {
        @JvmField
        val h = MeasurementFlag<Boolean>("measurement.u4.h", false)
    }
}
