/*
 * A coroutine body that suspends in awaitCancellation and so ends only when it is cancelled.
 * invoke builds a fresh copy through create and starts it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The block a view's composition host runs in its effect context: it stays until cancelled. */
class RecomposeBlock(arity: Int, completion: Continuation<Any?>?, @JvmField val variant: Int) : CoroutineBlock(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 after suspending; any other value is reported as an illegal
     * state.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1) as RecomposeBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = RecomposeBlock(arity, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // Returns COROUTINE_SUSPENDED while waiting; a cancellation resumes the block with
                // a failure, which branch 1 rethrows.
                return (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
