/*
 * Runs the suspend block picked by variant as a resumable state machine. invoke hands the
 * invocation value and the completion to create, which builds a fresh instance, and then starts
 * that instance with Unit. Each branch of invokeSuspend reads label. At 0 it checks the incoming
 * result, records the next label and calls a suspending function with itself as the continuation,
 * returning COROUTINE_SUSPENDED if that call suspends. The later resume re-enters at the recorded
 * label, where throwOnFailure rethrows a failed result. Values needed after a suspension live in
 * label, argument and target, so an instance must come from create before it is resumed.
 */
package unnamed

import android.view.View
import com.vesopaepos.pontardawerfc.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.vesopa.vesopa_loyalty.wear.PointsComplicationService

/**
 * Several two-argument suspend blocks merged into one class: [variant] selects the block,
 * [argument] and [target] hold what it works on, [label] is its resume point.
 */
class MultiStepContinuation : CoroutineBlock, Function2<Any?, Any?, Any?> {
    /**
     * Each branch sets this just before a suspending call, so a resume skips the work already
     * done. A value that no branch expects ends in the illegal-state path.
     */
    var label: Int = 0
    /**
     * Fixed per instance; create turns any value outside 0 to 16 into 17, which runs the else
     * branch of invokeSuspend.
     */
    val variant: Int
    /**
     * Set at construction and never replaced, unlike argument, which variants 10 and 12 overwrite
     * to carry the scope or the launched job across a suspension.
     */
    val target: Any?
    var argument: Any? = null

    /**
     * Leaves argument null; create uses this form for the variants whose argument is the
     * invocation value and assigns it right after construction.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * Copies a captured argument into the new instance; create uses this form for the variants
     * that keep the argument they were built with.
     */
    constructor(argument: Any?, target: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.argument = argument
        this.target = target
    }

    /**
     * p1 is the invocation value and p2 the completion; the instance returned by create has label
     * 0, so invokeSuspend starts from the top.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Any = Unit
        val next = create(p2 as Continuation<Any?>?, p1) as MultiStepContinuation
        // From label 0, variant 9 either suspends or throws, so returning the suspension marker
        // here gives the caller the same answer invokeSuspend would.
        if (variant == 9) {
            next.invokeSuspend(unit)
            return COROUTINE_SUSPENDED
        }
        return next.invokeSuspend(unit)
    }

    /**
     * Example: variant 4 built with argument A and invoked with value V gives a new instance whose
     * argument is V, while variant 2 in the same case keeps A and ignores V.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            // these blocks receive the invocation argument instead of capturing it
            3, 4, 7, 10, 12, 13, 16 -> {
                val next = MultiStepContinuation(target, completion, variant)
                next.argument = value
                next
            }
            in 0..16 -> MultiStepContinuation(argument, target, completion, variant)
            else -> MultiStepContinuation(argument, target, completion, 17)
        }
    }

    /**
     * result is Unit on the first call and the outcome of the awaited call on a resume. The return
     * value is COROUTINE_SUSPENDED or the block's result, which is Unit except in variants 5 and
     * 12; variant 9 ends by throwing.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = argument as InteractionSink
                        val event = target as InteractionEvent
                        // The label is stored before the call because the call may suspend and
                        // resume this continuation later, and that resume must land in the label 1
                        // branch rather than send again; every branch below follows the same
                        // order.
                        label = 1
                        if (sink.send(event, this) === suspended) return suspended
                    }
                    // A resumed send only needs its failure rethrown; on success the block
                    // finishes with Unit.
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // Any label other than 0 or 1 ends here, and the same guard closes every
                        // branch of this method.
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Same shape as variant 0, but the captured event is an interaction end event.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = argument as InteractionSink
                        val event = target as InteractionEndEvent
                        label = 1
                        if (sink.send(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Runs the captured two-argument block through SuspendOps.runWith with the captured
            // context; the block's own result is dropped and Unit is returned.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val asyncTarget = argument as CoroutineContext
                        val payload = target as Function2<Any?, Any?, Any?>
                        label = 1
                        if (SuspendOps.runWith(asyncTarget, payload, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Here argument is the invocation value stored by create: the producer scope the
            // captured channel producer writes into.
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = argument as ProducerScope<Any?>
                        val channelProducer = target as ChannelProducer
                        label = 1
                        if (channelProducer.produceInto(producer, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // As in variant 3, the collector comes from the invocation value, and the captured
            // operator collects into it.
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = argument as Collector
                        val operator = target as FlowOperator
                        label = 1
                        if (operator.collectInto(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            5 -> {
                // Unlike most branches, this one returns a value: the pair built below, or at
                // label 1 the value the continuation was resumed with.
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = argument as ComplicationRequestHandler
                        val request = target as DataRequest
                        label = 1
                        // The result is delivered through this continuation instead of being
                        // returned directly. Success and failure both go through resumeWith and
                        // then getResult. When the request type isn't SHORT_TEXT, data stays null
                        // and the answer carries no data.
                        val continuation = CancellableCont(1, CoroutineUtils.intercepted(this))
                        continuation.initCancellability()
                        // The points come from PointsStore loaded for the service; when the
                        // snapshot is not available, a placeholder string replaces the number.
                        val holder = handler.listener
                        val callback = RequestCallback(request, continuation)
                        val service: PointsComplicationService = holder.service
                        val snapshot = PointsStore.load(service)
                        var data: ComplicationPayload? = null
                        if (request.type == ComplicationType.SHORT_TEXT) {
                            data = service.shortTextData(if (snapshot.available) snapshot.points.toString() else "\u2013")
                        }
                        if (data != null) {
                            try {
                                val noData = ComplicationType.NO_DATA
                                // A missing type counts as NO_DATA, which passes the checks below
                                // whatever type was expected.
                                val actualType = data.type ?: noData
                                val expectedType = ComplicationType.fromWireType(callback.expectedWireType)
                                // Example: with SHORT_TEXT expected, actual SHORT_TEXT passes,
                                // actual NO_DATA passes, actual NOT_CONFIGURED or EMPTY goes to
                                // illegalArgument, and any other type goes to typeMismatch.
                                if (actualType != ComplicationType.NOT_CONFIGURED && actualType != ComplicationType.EMPTY) {
                                    if (actualType != noData && actualType != expectedType) {
                                        Checks.typeMismatch(expectedType, actualType)
                                    }
                                } else {
                                    Checks.illegalArgument("Cannot send data of TYPE_NOT_CONFIGURED or TYPE_EMPTY. Use TYPE_NO_DATA instead.")
                                }
                                continuation.resumeWith(Pair(callback.key, WireDataHolder(data.toWireData())))
                            } catch (e: Throwable) {
                                continuation.resumeWith(FailureResult(e))
                            }
                        } else {
                            continuation.resumeWith(Pair(callback.key, null))
                        }
                        outcome = continuation.getResult()
                    }
                    // On resume, the value passed to resumeWith arrives as result and is returned
                    // unchanged.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            6 -> {
                // Read before the label switch because both the fresh start and the resume need
                // the controller after the animation.
                val controller = argument as DismissController
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = controller.offsetAnimator
                        label = 1
                        // Example: an offset of 40 passes -40. The block sets visibility to false
                        // and runs the captured Runnable only after this animation finishes,
                        // whether at once or on resume.
                        if (animator.animateTo(0.0f - animator.offset, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (controller.uiState.visibility as MutableValue).setValue(false)
                (target as Runnable).run()
                unit
            }
            // The captured channel is wrapped as a flow and drained through an adapter over the
            // invocation collector; the block ends when that collection ends.
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = argument as Collector
                        val flow = CoroutineUtils.asFlow(target as EventChannel, -1)
                        val adapter = CollectorAdapter(0, collector)
                        label = 1
                        if (flow.collect(adapter, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Runs pointer gestures in the invocation input scope, with the captured handler
            // wrapped in an InputBlock.
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val inputScope = argument as InputScope
                        val inputBlock = InputBlock(target as InputHandler, null)
                        label = 1
                        if (PointerUtils.runGestures(inputScope, inputBlock, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Forwards the values of the captured hot flow into the target shared flow through an
            // adapter.
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source: FlowSource = argument as HotFlow
                        val adapter = CollectorAdapter(1, target as MutableSharedFlow<Any?>)
                        label = 1
                        if (source.collect(adapter, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // collecting a hot flow never completes normally
                throw NothingValueException()
            }
            // Serves scroll requests one at a time from the animator's channel until the scope
            // stops being active, then clears runningJob. A failure at any point also clears
            // runningJob before it is rethrown.
            10 -> {
                val animator = target as ScrollAnimator
                val scope: CoroutineScope
                var received: Any? = null
                // true when a request was received before resuming
                var pending = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = argument as CoroutineScope
                    }
                    1 -> {
                        scope = argument as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            animator.runningJob = null
                            throw e
                        }
                        // A resume at label 1 delivers the received request, so pending makes the
                        // first loop pass skip the receive and animate it.
                        received = result
                        pending = true
                    }
                    // Label 2 means an animation finished; after the failure check, the loop goes
                    // back to receiving.
                    2 -> {
                        scope = argument as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            animator.runningJob = null
                            throw e
                        }
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        if (!pending) {
                            if (!ContextChecks.isActive(scope.coroutineContext)) break
                            // argument holds the scope across the suspension so that the label 1
                            // or label 2 branch can recover it on resume.
                            argument = scope
                            label = 1
                            // receive either returns a request at once or suspends and later
                            // resumes this continuation with it at label 1.
                            received = animator.requests.receive(this)
                            if (received === suspended) return suspended
                        }
                        pending = false
                        val request = received as ScrollRequest
                        // Both sizes are recomputed for each request from the animator's current
                        // density.
                        val large = animator.density.toPx(6.0f)
                        val small = animator.density.toPx(1.0f)
                        val controller = animator.controller
                        argument = scope
                        label = 2
                        // Each request is animated to completion before the next is received, so
                        // requests handled by this loop do not overlap.
                        if (ScrollAnimator.animateRequest(animator, controller, request, large, small, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    animator.runningJob = null
                    throw e
                }
                // Reached only when the scope stops being active between requests.
                animator.runningJob = null
                unit
            }
            // Scrolls through the host's controller at user-input priority, with the captured
            // block as the scroll body.
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = (argument as ScrollHost).controller
                        val block = target as Function2<Any?, Any?, Any?>
                        label = 1
                        if (controller.scroll(MutatePriority.UserInput, block, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // A companion job is launched in the invocation scope for as long as the await lasts,
            // and it is cancelled once the awaited value arrives or the await fails.
            12 -> {
                val job: JobHandle
                var value: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        job = Launcher.launch(argument as CoroutineScope, null, LaunchedBlock(2, null), 3)
                        try {
                            val deferred = target as AwaitableValue
                            // The job is kept in argument across the suspension so that the label
                            // 1 branch can cancel it.
                            argument = job
                            label = 1
                            value = deferred.await(this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = argument as JobHandle
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        value = result
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The job is also cancelled on the success path, so it does not outlive the value
                // this block returns.
                job.cancel(null)
                value
            }
            // Each event from the processor's stream goes to a handler built over the processor
            // and this scope; the block ends when forEachEvent returns.
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = argument as CoroutineScope
                        val processor = target as EventProcessor
                        val events = processor.events
                        val handler = SuspendBlock(processor, scope, null, 9)
                        label = 1
                        if (CoroutineUtils.forEachEvent(events, handler, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A reversed request flips the sign of both velocity components.
                        var sign = 1.0f
                        val request = argument as VelocityRequest
                        if (request.reversed) {
                            sign = -1.0f
                        }
                        val controller = (target as ScrollNode).controller
                        val packed = request.velocity
                        // the velocity packs x in the high and y in the low 32 bits
                        val x = Float.fromBits((packed shr 32).toInt()) * sign
                        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                        // Example: y = -2.0f has raw bits 0xC0000000, and toLong alone gives
                        // 0xFFFFFFFFC0000000, which would overwrite the x half; the mask keeps
                        // only the low 32 bits before the or.
                        val combined = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        label = 1
                        if (controller.flingBy(combined, false, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Collects the source into a collector over the target state flow; the block returns
            // Unit when the source completes.
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = argument as FlowSource
                        val sinkCollector = SinkCollector(target as MutableStateFlow<Any?>, 1)
                        label = 1
                        if (source.collect(sinkCollector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // argument is the invocation value set by create, emitted once into the captured
            // collector.
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val value = argument
                        val collector = target as Collector
                        label = 1
                        if (collector.emit(value, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            else -> {
                // Runs a recompose block in the host's effect context; whether it completes or
                // fails, the view's composition context tag is cleared if it still refers to this
                // host.
                val host = argument as RecomposerHost
                val view = target as View
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            label = 1
                            if (CoroutineUtils.runInContext(host.effectContext, RecomposeBlock(2, null, 0), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The tag is cleared only while it resolves to this same host, so a
                            // different host found on the view is left in place.
                            if (CompositionTags.findContext(view) === host) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (CompositionTags.findContext(view) === host) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // release the view's composition context once this host is done with it
                if (CompositionTags.findContext(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                unit
            }
        }
    }
}
