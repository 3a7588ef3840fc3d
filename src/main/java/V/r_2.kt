package V

object r_2 {
    /** The changed bits a compiled-form composable is called with again when it recomposes. */
    @JvmStatic
    fun Y(changed: Int): Int = ChangedFlags.update(changed)
}
