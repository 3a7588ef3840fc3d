package app.viewmodel

import I6.A_2
import I6.e0_2
import I6.x_2

import p6.j
import p6.c
import I6.a

/**
 * Looks up the context element keyed by x_2.F; when the context holds none, close does nothing.
 */
class CloseableCoroutineScope(@JvmField val coroutineContext: j) : AutoCloseable, A_2 {
    override fun close() {
        val job = coroutineContext.c(x_2.F) as e0_2?
        job?.a(null)
    }

    override fun j(): j = coroutineContext
}
