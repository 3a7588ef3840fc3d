package K6

import kotlinx.coroutines.channels.SendChannel

/** The sending side of a coroutine [channel]: r offers a value without waiting and tells whether it went in. */
class g_2(private val channel: SendChannel<Any?>) {
    fun r(value: Any?): Boolean = channel.trySend(value).isSuccess
}
