package app.viewmodel

import I6.A_2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Cancels the context's job; when the context holds none, close does nothing.
 */
class CloseableCoroutineScope(@JvmField val coroutineContext: CoroutineContext) : AutoCloseable, A_2 {
    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }

    override fun j(): CoroutineContext = coroutineContext
}
