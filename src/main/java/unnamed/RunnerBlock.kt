/*
 * A coroutine body that runs a RunnerAction with the scope it was created with and the stored
 * clock. apply makes a fresh copy through create, storing the scope, and then runs invokeSuspend.
 * Label 0 starts the action and returns COROUTINE_SUSPENDED if it suspends; label 1 checks the
 * result of the resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Block run in the runner's child scope: calls [action] with that scope and [clock].
 * [caseId] is kept from its caller.
 */
class RunnerBlock(
    @JvmField val action: RunnerAction?,
    @JvmField val clock: FrameClock?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) : CoroutineBlock(2, completion), BinaryFunction {
    var label = 0
    var scope: CoroutineScope? = null

    override fun apply(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, value) as RunnerBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val block = RunnerBlock(action, clock, completion, caseId)
        // The scope comes from apply's value argument, such as the CoroutineScope that
        // ScopeBuilders.coroutineScope passes.
        block.scope = value as CoroutineScope?
        return block
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // Throws a NullPointerException if action or scope is null.
                val action = action!!
                val scope = scope!!
                val clock = clock
                // Because label is already 1, a later resume lands in branch 1, which rethrows a
                // failed result.
                if ((suspend { action(scope, clock) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
