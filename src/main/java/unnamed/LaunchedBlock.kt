/*
 * Two-argument suspend block that never finishes on its own and waits in awaitCancellation until
 * its job is cancelled. invoke makes a fresh copy with the same variant and runs it; the scope
 * argument is ignored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A helper block that stays suspended until its job is cancelled, keeping the job alive alongside a wait. */
class LaunchedBlock(@JvmField val variant: Int, completion: Continuation<Any?>?) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1) as LaunchedBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = LaunchedBlock(variant, completion)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // awaitCancellation ends only by throwing, so this returns COROUTINE_SUSPENDED,
                // and on cancellation state 1 receives a failed result that throwOnFailure
                // rethrows.
                return (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
