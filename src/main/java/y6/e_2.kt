package y6

import I6.A_2
import kotlinx.coroutines.CoroutineScope
import p6.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A compiled coroutine body of two arguments: d(scope, continuation) makes a fresh copy of the body
 * for that continuation and runs it to its result (or to a suspension it resumes from later).
 */
interface e_2 {
    fun d(scope: Any?, completion: Any?): Any?
}

/** Runs the body in this coroutine, with [scope] as its scope; returns when the body completes. */
suspend fun e_2.runIn(scope: CoroutineScope) {
    val scopeAdapter = object : A_2 {
        override fun j(): CoroutineContext = scope.coroutineContext
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val result = d(scopeAdapter, Resumption(continuation))
        if (result === q6.a_2.COROUTINE_SUSPENDED) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else result
    }
}

/** The real continuation of the coroutine that runs a body, as the body's completion. */
private class Resumption(private val continuation: Continuation<Any?>) : d_2 {
    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
}
