package com.google.android.gms.internal.measurement

/** The holder of the f3 measurement flags, as [d3_2] supplies it. */
interface c3_2

/** Supplies the [c3_2] flag holder through its static [F]. */
class d3_2 {
    fun get(): c3_2 = holder

    companion object {
        private val holder = f3()

        @JvmField
        val F = d3_2()
    }
}

/** The f3 flags, each read with [MeasurementFlag.a]. */
class f3 : c3_2 {
    companion object {
        @JvmField
        val B = MeasurementFlag<Long>("measurement.f3.B", 0L)

        @JvmField
        val e = MeasurementFlag<Long>("measurement.f3.e", 0L)

        @JvmField
        val d = MeasurementFlag<Long>("measurement.f3.d", 0L)

        @JvmField
        val J = MeasurementFlag<Long>("measurement.f3.J", 0L)

        @JvmField
        val P = MeasurementFlag<Long>("measurement.f3.P", 0L)

        @JvmField
        val X = MeasurementFlag<Long>("measurement.f3.X", 0L)

        @JvmField
        val I = MeasurementFlag<String>("measurement.f3.I", "")

        @JvmField
        val g = MeasurementFlag<String>("measurement.f3.g", "")

        @JvmField
        val c0 = MeasurementFlag<String>("measurement.f3.c0", "")

        @JvmField
        val j = MeasurementFlag<String>("measurement.f3.j", "")

        @JvmField
        val f = MeasurementFlag<String>("measurement.f3.f", "")

        @JvmField
        val x = MeasurementFlag<Boolean>("measurement.f3.x", false)
    }
}
