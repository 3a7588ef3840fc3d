/*
 * A function object that takes no arguments and always returns null.
 */
package app.ui.defaults

internal object NullSupplier : () -> Nothing? {
    override operator fun invoke(): Nothing? = null
}
