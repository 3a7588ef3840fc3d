package flowabort

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thrown by [owner] to stop the collection of a flow early (after it got the values it needs).
 * The owner catches it and swallows it only when it raised it itself. Carries no stack trace.
 */
class AbortSignal(val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
