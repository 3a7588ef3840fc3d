package com.google.android.gms.internal.measurement

/** The holder of the i4_2 measurement flags, as [g4_2] supplies it. */
interface j4_2

/** Supplies the [j4_2] flag holder through its static [F]. */
class g4_2 {
    fun get(): j4_2 = holder

    companion object {
        private val holder = i4_2()

        @JvmField
        val F = g4_2()
    }
}

/** The i4_2 flags, each read with [MeasurementFlag.a]. */
class i4_2 : j4_2 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.i4_2.a", false)
    }
}
