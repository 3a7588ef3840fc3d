package r6

import p6.d_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The base of the compiled coroutine bodies (a suspend lambda): a(value, completion) makes a copy of
 * the body that completes [completion], o(result) runs it from its last suspension. As a continuation
 * it runs on when resumed and hands its result to [completion].
 */
abstract class i_2(@JvmField val arity: Int, @JvmField val completion: d_2?) : d_2 {
    abstract fun a(value: Any?, completion: d_2): d_2

    abstract fun o(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (failure != null) {
            completion?.resumeWith(result)
            return
        }
        val outcome = try {
            o(result.getOrNull())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== q6.a_2.COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
