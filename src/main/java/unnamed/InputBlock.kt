/*
 * Two-argument suspend block that passes its pointer scope to an InputHandler and finishes with
 * Unit. invoke builds a fresh copy bound to the scope and runs it at once, and invokeSuspend is a
 * two-state machine that resumes in state 1 after the handler suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A suspend block that hands its [PointerScope] argument to [handler]. */
class InputBlock(@JvmField val handler: InputHandler, completion: Continuation<Any?>?) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: PointerScope? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1) as InputBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val next = InputBlock(handler, completion)
        // Storing the scope on the new copy gives each invoke its own scope, and state 0 relies on
        // it being non-null.
        next.scope = value as PointerScope?
        return next
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // label moves to 1 before the handler runs, so a resume after suspension only
                // checks the result.
                label = 1
                val outcome = handler.handle(scope!!, this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
