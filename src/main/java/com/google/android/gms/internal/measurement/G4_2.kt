package com.google.android.gms.internal.measurement

/** The holder of the G4_2 measurement flags, as [E4_2] supplies it. */
interface H4_2

/** Supplies the [H4_2] flag holder through its static [F]. */
class E4_2 {
    fun get(): H4_2 = holder

    companion object {
        private val holder = G4_2()

        @JvmField
        val F = E4_2()
    }
}

/** The G4_2 flags, each read with [MeasurementFlag.a]. */
class G4_2 : H4_2 {
    companion object {
        @JvmField
        val a = MeasurementFlag<Boolean>("measurement.G4_2.a", false)
    }
}
