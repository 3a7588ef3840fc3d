package com.google.android.gms.internal.measurement

/** The holder of the E3_2 measurement flags, as [C3] supplies it. */
interface F3_2

/** Supplies the [F3_2] flag holder through its static [F]. */
class C3 {
    fun get(): F3_2 = holder

    companion object {
        private val holder = E3_2()

        @JvmField
        val F = C3()
    }
}

/** The E3_2 flags, each read with [MeasurementFlag.a]. */
class E3_2 : F3_2 {
    companion object {
        @JvmField
        val b = MeasurementFlag<Boolean>("measurement.E3_2.b", false)
    }
}
