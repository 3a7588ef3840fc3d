package p6

import kotlin.coroutines.CoroutineContext

/** The element of the context under [key], if it has one. */
fun CoroutineContext.c(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
