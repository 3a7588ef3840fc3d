package l6

/** Unit, as the compiled coroutine bodies return it. */
object x_2 {
    @JvmField
    val a: Unit = Unit
}
