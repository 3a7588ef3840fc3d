package kotlin.jvm.internal

/** A class reference: the Java class a, and d tells whether a value is an instance of it. */
class e_2(@JvmField val a: Class<*>) {
    fun d(value: Any?): Boolean = a.isInstance(value)
}
