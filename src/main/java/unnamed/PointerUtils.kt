package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerUtils {
    /** Awaits events on [pass] until no pointer is down; returns COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun awaitEvent(scope: PointerScope?, pass: EventPass, completion: Continuation<Any?>): Any? {
        if (scope == null) return Unit
        return (suspend {
            while (scope.anyPressed) {
                suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitPointerEvent(pass, it) }
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(completion)
    }

    /** Runs [block] in the input scope's pointer-event scope. */
    @JvmStatic
    fun runGestures(scope: InputScope, block: InputBlock, completion: Continuation<Any?>): Any? =
        scope.awaitPointerEventScope(block, completion)
}
