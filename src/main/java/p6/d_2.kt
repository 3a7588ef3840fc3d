package p6

import kotlin.coroutines.Continuation

/** A continuation of the compiled coroutine bodies: what a body resumes when it completes. */
interface d_2 : Continuation<Any?>
