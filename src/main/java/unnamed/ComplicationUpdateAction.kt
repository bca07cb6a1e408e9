/*
 * Runs one complication update as a resumable block. invoke makes a fresh copy with the caller's
 * continuation and starts it, and invokeSuspend then calls ComplicationsApi.updateComplication for
 * targetId and request on executor. If that call returns COROUTINE_SUSPENDED, the block passes it
 * up. Otherwise, or when resumed at label 1, it rethrows a failed result through throwOnFailure or
 * finishes with Unit.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ComplicationUpdateAction(
    @JvmField val manager: ComplicationsApi,
    @JvmField val targetId: Int,
    @JvmField val request: ComplicationData,
    @JvmField val executor: Executor,
    completion: Continuation<Any?>?,
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the update call, 1 after it; any other value is rejected.
     */
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation<Any?>, coroutineScope) as ComplicationUpdateAction).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val request = this.request
        val executor = this.executor
        // value is ignored because this block keeps no scope.
        return ComplicationUpdateAction(manager, targetId, request, executor, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The label is set before the call, so a resume lands in the label 1 branch and
            // returns Unit.
            this.label = 1
            val outcome = manager.updateComplication(targetId, request, executor, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
