package com.google.android.gms.internal.measurement

/** The holder of the o4 measurement flags, as [m4_2] supplies it. */
interface p4_2

/** Supplies the [p4_2] flag holder through its static [F]. */
class m4_2 {
    fun get(): p4_2 = holder

    companion object {
        private val holder = o4()

        @JvmField
        val F = m4_2()
    }
}

/** The o4 flags, each read with [MeasurementFlag.a]. */
class o4 : p4_2 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.o4.a", false)
    }
}
