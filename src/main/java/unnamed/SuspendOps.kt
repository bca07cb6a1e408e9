/*
 * Bridges a raw two-argument function into kotlinx withContext, so it runs as a suspend block in
 * another context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SuspendOps {
    /** Runs [payload] in [target] with kotlinx's withContext; returns COROUTINE_SUSPENDED or its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runWith(target: CoroutineContext, payload: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? {
        // The cast assumes payload is the JVM form of a suspend lambda with a CoroutineScope
        // receiver.
        val block = payload as suspend CoroutineScope.() -> Any?
        return (suspend { withContext(target, block) }).startCoroutineUninterceptedOrReturn(completion)
    }
}
