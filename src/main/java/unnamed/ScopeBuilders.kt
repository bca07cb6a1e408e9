package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** kotlinx scope builders taking a written-out block and its continuation. */
object ScopeBuilders {
    /**
     * Runs [block] with a new child scope (kotlinx coroutineScope) and returns its result, or
     * COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun coroutineScope(block: BinaryFunction, continuation: Continuation<Any?>): Any? =
        (suspend {
            kotlinx.coroutines.coroutineScope {
                val scope: CoroutineScope = this
                suspendCoroutineUninterceptedOrReturn<Any?> { inner -> block.apply(scope, inner) }
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}
