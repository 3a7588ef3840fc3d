package com.google.android.gms.internal.measurement

/** The holder of the F4_2 measurement flags, as [D4_2] supplies it. */
interface C4_2

/** Supplies the [C4_2] flag holder through its static [F]. */
class D4_2 {
    fun get(): C4_2 = holder

    companion object {
        private val holder = F4_2()

        @JvmField
        val F = D4_2()
    }
}

/** The F4_2 flags, each read with [MeasurementFlag.a]. */
class F4_2 : C4_2 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.F4_2.a", false)

        @JvmField
        val d = MeasurementFlag<Boolean>("measurement.F4_2.d", false)
    }
}
