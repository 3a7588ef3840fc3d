package q6

/** The markers of a coroutine body's result: COROUTINE_SUSPENDED means the body will resume later. */
enum class a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED,
}
