package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A kotlinx [Deferred] awaited in the continuation form. */
class AwaitableValue(@JvmField val deferred: Deferred<Any?>) {
    /** Returns COROUTINE_SUSPENDED or the value. */
    fun await(completion: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(completion)
}
