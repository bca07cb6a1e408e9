package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

object PointerGestures {
    /**
     * Runs [block] once per gesture while the coroutine is active, waiting after each run until no
     * pointer is down; returns COROUTINE_SUSPENDED or Unit.
     */
    @JvmStatic
    fun awaitGestures(scope: PointerScope, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? =
        (suspend {
            while (coroutineContext.isActive) {
                suspendCoroutineUninterceptedOrReturn<Any?> { block(scope, it) }
                suspendCoroutineUninterceptedOrReturn<Any?> { PointerUtils.awaitEvent(scope, EventPass.Final, it) }
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(completion)
}
