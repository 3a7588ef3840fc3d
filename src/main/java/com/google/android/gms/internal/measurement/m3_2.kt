package com.google.android.gms.internal.measurement

/** The holder of the m3_2 measurement flags, as [k3_2] supplies it. */
interface n3

/** Supplies the [n3] flag holder through its static [F]. */
class k3_2 {
    fun get(): n3 = holder

    companion object {
        private val holder = m3_2()

        @JvmField
        val F = k3_2()
    }
}

/** The m3_2 flags, each read with [MeasurementFlag.a]. */
class m3_2 : n3 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.m3_2.a", false)
    }
}
