package I6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import y6.e_2
import y6.runIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine builders of the compiled code. */
object D_2 {
    /**
     * launch: starts [block] (a `suspend CoroutineScope.() -> Unit` or a compiled body) in [scope] with
     * the extra [context] and [start] (defaults when null; the mask marks them).
     */
    @JvmStatic
    fun r(scope: A_2, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineScope(scope.j()).launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            if (block is e_2) {
                block.runIn(this)
            } else {
                @Suppress("UNCHECKED_CAST")
                (block as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
}
