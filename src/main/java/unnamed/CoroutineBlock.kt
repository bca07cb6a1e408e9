package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend block written out as a state machine: [invokeSuspend] runs it from its label, and
 * [create] makes a fresh copy bound to a completion and an argument. Resuming runs the block and
 * hands its outcome to the completion unless it suspended again.
 */
abstract class CoroutineBlock(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    constructor(completion: Continuation<Any?>?) : this(-1, completion)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(value, completion) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        var current: CoroutineBlock = this
        var param: Any? = result.getOrElse { FailureResult(it) }
        while (true) {
            val outcome = try {
                current.invokeSuspend(param)
            } catch (e: Throwable) {
                FailureResult(e)
            }
            if (outcome === COROUTINE_SUSPENDED) return
            val next = current.completion ?: return
            if (next is CoroutineBlock) {
                current = next
                param = outcome
            } else {
                next.resumeWith(if (outcome is FailureResult) Result.failure(outcome.exception) else Result.success(outcome))
                return
            }
        }
    }
}
