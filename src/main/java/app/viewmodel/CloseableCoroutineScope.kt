package app.viewmodel

import I6.A_2
import I6.x_2

import I6.a
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Looks up the context element keyed by x_2.F; when the context holds none, close does nothing.
 */
class CloseableCoroutineScope(@JvmField val coroutineContext: CoroutineContext) : AutoCloseable, A_2 {
    override fun close() {
        val job = coroutineContext[x_2.F] as Job?
        job?.a(null)
    }

    override fun j(): CoroutineContext = coroutineContext
}
