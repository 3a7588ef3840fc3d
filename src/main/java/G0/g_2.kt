package G0

object g_2 {
    /** Takes the last node off [stack]; null when there is no stack or it is empty. */
    @JvmStatic
    fun f(stack: X.d_2?): h0.k? = stack?.pop()
}
