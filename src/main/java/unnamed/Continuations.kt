package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

/** Continuation interception. */
object Continuations {
    /** [continuation] as wrapped by the interceptor of its context, if there is one. */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> =
        continuation.context[ContinuationInterceptor]?.interceptContinuation(continuation) ?: continuation
}
