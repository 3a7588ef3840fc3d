/*
 * Zero-argument function object whose every call returns true.
 */
package app.calendar

object AlwaysTrueProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
