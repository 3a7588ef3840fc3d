package coroutines

/** The continuation a suspend function receives from its caller, resumed with any value. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
