package com.google.android.gms.internal.measurement

/**
 * A measurement feature flag: its [name], its [default], and an [override] that code may set.
 * [a] reads the flag's current value.
 */
class MeasurementFlag<T>(val name: String, val default: T) {
    @Volatile
    var override: T? = null

    /** The override if one is set, else the default. */
    fun a(): T = override ?: default
}
