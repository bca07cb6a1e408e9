/*
 * Runs one of two suspend bodies, chosen by variant, as a resumable state machine: a pointer-input
 * loop or a sequence that emits supplied values. invoke passes the invocation value and the
 * completion to create, which copies block and any captured context into a fresh instance and
 * stores the value, then starts it with Unit. current and extra carry state across suspensions. In
 * variant 0, current holds the pointer scope and extra holds the caller's context. In variant 1,
 * extra holds the sequence scope and current holds the value just emitted.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two suspend blocks merged into one class. Variant 0 keeps running [block] on a pointer scope,
 * each time followed by awaiting an event on the final pass, while the context is active.
 * Variant 1 yields every non-null value that [block] supplies.
 */
class PollEmitContinuation : CoroutineBlock, Function2<Any?, Any?, Any?> {
    var current: Any? = null
    var label: Int = 0
    val variant: Int
    var extra: Any? = null
    /**
     * Holds a Function2 in variant 0 and a ValueSupplier in variant 1; each branch casts it to its
     * own type.
     */
    val block: Function<Any?>

    constructor(supplier: ValueSupplier, completion: Continuation<Any?>?) : super(completion) {
        variant = 1
        block = supplier
    }

    constructor(context: CoroutineContext?, body: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(completion) {
        variant = 0
        extra = context
        block = body
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = create(p2 as Continuation<Any?>?, p1) as PollEmitContinuation
        return next.invokeSuspend(Unit)
    }

    /**
     * Variant 0 keeps extra as the captured context and takes the pointer scope from the
     * invocation value; variant 1 puts the invocation value, the sequence scope, into extra.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> {
                val next = PollEmitContinuation(extra as CoroutineContext?, block as Function2<Any?, Any?, Any?>, completion)
                next.current = value
                next
            }
            else -> {
                val next = PollEmitContinuation(block as ValueSupplier, completion)
                next.extra = value
                next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val callerContext = extra as CoroutineContext?
                val pass = EventPass.Final
                var scope: PointerScope? = null
                var failure: CancellationException? = null
                // 0: loop back, 1: handle a cancellation, 2: check and run the block, 3: await the final pass
                var step: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = current as PointerScope?
                        step = 2
                    }
                    // Resumed after running the block: a cancellation is caught and routed to step
                    // 1 rather than rethrown, while other failures propagate.
                    1 -> {
                        scope = current as PointerScope?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            3
                        } catch (e: CancellationException) {
                            failure = e
                            1
                        }
                    }
                    // Resumed after waiting for the final pass: success loops back to run the
                    // block, and a cancellation goes to step 1.
                    2 -> {
                        scope = current as PointerScope?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            failure = e
                            1
                        }
                    }
                    // Resumed from the recovery wait in step 1; unlike labels 1 and 2, any failure
                    // here propagates and ends the loop.
                    3 -> {
                        scope = current as PointerScope?
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> step = 2
                        1 -> {
                            // A cancellation is rethrown only once the caller's context is
                            // inactive; while the context is active, the loop waits for another
                            // final-pass event and then runs the block again.
                            if (!ContextChecks.isActive(callerContext)) {
                                throw failure!!
                            }
                            current = scope
                            label = 3
                            if (PointerUtils.awaitEvent(scope, pass, this) === suspended) return suspended
                            step = 0
                        }
                        2 -> {
                            // An inactive context ends the loop normally with Unit.
                            if (!ContextChecks.isActive(callerContext)) {
                                return unit
                            }
                            // A cancellation thrown synchronously by the block takes the same
                            // recovery route as one delivered on resume.
                            val outcome = try {
                                current = scope
                                label = 1
                                (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                            } catch (e: CancellationException) {
                                failure = e
                                step = 1
                                continue
                            }
                            if (outcome === suspended) return suspended
                            // After the block completes without suspending, the loop waits for the
                            // next final-pass event before running it again.
                            step = 3
                        }
                        else -> {
                            step = try {
                                current = scope
                                label = 2
                                if (PointerUtils.awaitEvent(scope, pass, this) === suspended) return suspended
                                0
                            } catch (e: CancellationException) {
                                failure = e
                                1
                            }
                        }
                    }
                }
            }
            else -> {
                val scope: SequenceScope<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = extra as SequenceScope<Any?>
                    }
                    1 -> {
                        val previous = current
                        scope = extra as SequenceScope<Any?>
                        ResultChecks.throwOnFailure(result)
                        if (previous == null) {
                            return unit
                        }
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null from the supplier ends the sequence; for example, a supplier returning 1,
                // then 2, then null yields 1 and 2.
                val next = (block as ValueSupplier).next() ?: return unit
                // The scope and the value are stored before emitting so that the resume at label 1
                // can recover them.
                extra = scope
                current = next
                label = 1
                scope.emitValue(next, this)
                // Returns the suspension marker; the body continues only when this continuation is
                // resumed at label 1, which asks the supplier for the next value.
                return suspended
            }
        }
    }
}
