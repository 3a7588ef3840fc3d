package I6

import kotlin.coroutines.CoroutineContext

/** A coroutine scope of the project: j is its context. */
interface A_2 {
    fun j(): CoroutineContext
}
