/*
 * Four separate suspending blocks share one resumable class; caseId chooses the block, and inputs
 * sit in the untyped firstArg to fourthArg fields plus scope. Case 0 claims a CompositionRunner,
 * registers it as running, invalidates its compositions and runs a RunnerBlock, then unregisters
 * it whatever the outcome. Case 1 loops a page-scroll animation and a settle animation until no
 * restart is requested, then calls the finisher. Case 2 registers a time-change broadcast receiver
 * and waits for the producer channel to close, and case 3 scrolls by drag events until one is
 * final. apply casts the argument for the case, create copies the fields into a new instance and
 * stores that argument in scope, and invokeSuspend resumes by label.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class MultiStateCoroutine : CoroutineBlock, BinaryFunction {
    var label = 0
    /**
     * Set by create to apply's argument; later reused to hold the job (case 0), the active
     * receiver (case 1) or the scroll scope (case 3) across a suspension.
     */
    var scope: Any? = null
    val caseId: Int
    /**
     * Case 2 keeps the Context here. Case 0 saves the ApplyObserverHandle here, and cases 1 and 3
     * save a Ref here while suspended.
     */
    var firstArg: Any? = null
    /**
     * Mutable because case 1 saves its pending-flag BooleanRef here across the page animation, and
     * clears it later.
     */
    var secondArg: Any? = null
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(state: ScrollAnimationState?, finisher: FlingFinisher?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 1
        thirdArg = state
        fourthArg = finisher
    }

    /**
     * Used for cases 0 and 3: the first argument goes into secondArg, leaving firstArg free for
     * values saved across suspensions.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondArg = first
        thirdArg = second
        fourthArg = third
    }

    constructor(
        context: Context?,
        clockState: ClockState?,
        callback: ClockCallback?,
        text: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 2
        firstArg = context
        secondArg = clockState
        thirdArg = callback
        fourthArg = text
    }

    override fun apply(value: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        return when (caseId) {
            0 -> {
                val scopeArg = value as CoroutineScope?
                (create(completion as Continuation<Any?>?, scopeArg) as MultiStateCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val receiver = value as ScrollReceiver?
                (create(completion as Continuation<Any?>?, receiver) as MultiStateCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val channelScope = value as ProducerScope<Any?>?
                (create(completion as Continuation<Any?>?, channelScope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            else -> {
                // Every caseId other than 0, 1 and 2 takes this branch; create builds that case
                // with caseId 3.
                val scrollScope = value as ScrollingScope?
                (create(completion as Continuation<Any?>?, scrollScope) as MultiStateCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val caseId = this.caseId
        val fourth = fourthArg
        val third = thirdArg
        when (caseId) {
            0 -> {
                val coroutine = MultiStateCoroutine(
                    secondArg as CompositionRunner?,
                    third as RunnerAction?,
                    fourth as FrameClock?,
                    completion,
                    0
                )
                coroutine.scope = value
                return coroutine
            }
            1 -> {
                val coroutine = MultiStateCoroutine(third as ScrollAnimationState?, fourth as FlingFinisher?, completion)
                coroutine.scope = value
                return coroutine
            }
            2 -> {
                val coroutine = MultiStateCoroutine(
                    firstArg as Context?,
                    secondArg as ClockState?,
                    third as ClockCallback?,
                    fourth as String?,
                    completion
                )
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val coroutine = MultiStateCoroutine(
                    secondArg as DragSession?,
                    third as ScrollLogic?,
                    fourth as Ref.ObjectRef<Any?>?,
                    completion,
                    3
                )
                coroutine.scope = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        when (caseId) {
            // Claims the runner for this coroutine's Job and only then adds the apply observer and
            // the running-set entry; the cleanup after the if/else undoes these on both the normal
            // and the failing path.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val job: JobHandle
                val handle: ApplyObserverHandle
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    job = JobLookup.jobOf((scope as CoroutineScope).coroutineContext)
                    val runner = secondArg as CompositionRunner
                    // The checks and the runnerJob assignment happen together under stateLock, so
                    // two callers cannot both see runnerJob as null and both claim the runner.
                    synchronized(runner.stateLock) {
                        val cause = runner.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Any state ordered at or below ShuttingDown counts as shut down, so this
                        // check depends on the declaration order of RunnerState.
                        if (runner.stateFlow.value <= RunnerState.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (runner.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        runner.runnerJob = job
                        // pendingWork must be null once the runner is claimed; otherwise
                        // Checks.fail is called with the given message.
                        if (runner.pendingWork() != null) {
                            Checks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = ObserverCallback(5, secondArg as CompositionRunner)
                    SnapshotState.advanceGlobal(SnapshotState.emptyObserver)
                    synchronized(SnapshotState.lock) {
                        SnapshotState.applyObservers = SnapshotState.applyObservers + observer
                    }
                    handle = ApplyObserverHandle(observer)
                    val info = (secondArg as CompositionRunner).info
                    // Appends this runner's info to the shared ordered set of running runners.
                    var current: OrderedSet
                    var updated: OrderedSet
                    // Copy-on-write update of the shared set, retried until compareAndSet wins. If
                    // info is already present, updated is current and the loop exits without
                    // writing. Example: for [a] with a→(END,END), adding b gives a→(END,b) and
                    // b→(a,END), with first a and last b.
                    do {
                        val running = CompositionRunner.runningRunners
                        current = running.value
                        val end = Markers.END_OF_CHAIN
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val map = links.withEntry(info, Links(end, end))
                            updated = OrderedSet(info, info, map)
                        } else {
                            val last = current.lastElement
                            val lastLinks = links.get(last) as Links
                            val map = links.withEntry(last, Links(lastLinks.previous, info)).withEntry(info, Links(last, end))
                            updated = OrderedSet(current.firstElement, info, map)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    // Anything thrown from here on, including from invalidation, is caught into
                    // failure so that the cleanup below still runs before it is rethrown.
                    try {
                        val knownRunner = secondArg as CompositionRunner
                        val list = synchronized(knownRunner.stateLock) {
                            knownRunner.knownCompositions()
                        }
                        val size = list.size
                        // Each InvalidationScope found in any known composition's slot table is
                        // invalidated through its owner with a null instance; scopes without an
                        // owner are skipped.
                        for (index in 0 until size) {
                            for (slot in list[index].slotTable.slots) {
                                val invalidationScope = if (slot is InvalidationScope) slot else null
                                if (invalidationScope != null) {
                                    val owner = invalidationScope.owner
                                    owner?.invalidate(invalidationScope, null)
                                }
                            }
                        }
                        val block = RunnerBlock(thirdArg as RunnerAction?, fourthArg as FrameClock?, null, 8)
                        // job and handle are saved in scope and firstArg because the label 1
                        // branch reads them back after coroutineScope resumes.
                        scope = job
                        firstArg = handle
                        this.label = 1
                        if (ScopeBuilders.coroutineScope(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, a failed result is captured rather than thrown, so the
                    // cleanup below runs first.
                    handle = firstArg as ApplyObserverHandle
                    job = scope as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Shared cleanup for both paths: dispose the observer, release runnerJob, check
                // pendingWork and remove the runner info from the running set, then rethrow any
                // captured failure.
                handle.dispose()
                val runner = secondArg as CompositionRunner
                synchronized(runner.stateLock) {
                    // The identity check leaves runnerJob unchanged if a different job has claimed
                    // the runner since.
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    if (runner.pendingWork() != null) {
                        Checks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunnerInfo.removeRunning((secondArg as CompositionRunner).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            1 -> {
                // stiffness and position are read once from the initial state. Later, state is
                // only reassigned from settleState or scrollState, which always hold the same
                // object.
                val finisher = fourthArg as FlingFinisher
                var state = thirdArg as ScrollAnimationState
                val stiffness = state.stiffness
                val position = state.position
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var receiver: ScrollReceiver? = null
                var pageBox: Ref.IntRef? = null
                var pendingFlag: Ref.BooleanRef? = null
                var settleState: ScrollAnimationState? = null
                var scrollState: ScrollAnimationState? = null
                var activeReceiver: ScrollReceiver? = null
                var step: Int
                // Resumption restores locals from the fields. Label 1 reloads the page ref, flag
                // and receiver saved before the page animation and continues at step 2. Label 2
                // reloads the receiver saved before the settle animation and continues at step 1.
                // Label 3 only finishes.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(result)
                                return Unit
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        receiver = scope as ScrollReceiver?
                        ResultChecks.throwOnFailure(result)
                        settleState = state
                        step = 1
                    } else {
                        pendingFlag = secondArg as Ref.BooleanRef?
                        pageBox = firstArg as Ref.IntRef?
                        activeReceiver = scope as ScrollReceiver?
                        ResultChecks.throwOnFailure(result)
                        scrollState = state
                        step = 2
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    receiver = scope as ScrollReceiver?
                    step = 0
                }
                // Step 0 checks for a new request, 1 resumes after settling, 2 resumes after a page scroll.
                while (true) {
                    when (step) {
                        0 -> {
                            // A pending restart clears the request and gets fresh page and flag
                            // refs, with the flag set, so the code below starts a new page-scroll
                            // animation; with no restart, the finisher runs and the block ends.
                            if (state.restartRequested) {
                                state.restartRequested = false
                                pageBox = Ref.IntRef()
                                pendingFlag = Ref.BooleanRef()
                                pendingFlag.element = true
                                activeReceiver = receiver
                            } else {
                                val target = state.scrollTarget
                                // Saved fields are cleared before the last suspension, because
                                // label 3 reads none of them.
                                scope = null
                                firstArg = null
                                secondArg = null
                                this.label = 3
                                if (finisher.finish(receiver, target, this) === suspended) {
                                    return suspended
                                }
                                return Unit
                            }
                        }
                        1 -> {
                            state = settleState!!
                            step = 0
                            continue
                        }
                        else -> state = scrollState!!
                    }
                    // The flag is true right after a restart, so this branch is the page-scroll
                    // phase; the flag is cleared before that animation starts.
                    if (pendingFlag!!.element) {
                        pageBox!!.element = position.currentPage()
                        val targetPage = state.targetPage
                        val targetOffset = state.targetOffset
                        val distance = position.pager.metrics.layoutInfo().pageSize.toFloat() *
                            (targetPage - position.currentPage()) + targetOffset
                        val metrics = position.pager.metrics
                        val fraction = metrics.currentOffsetFraction()
                        state.remainingDistance = distance - metrics.layoutInfo().pageSize * fraction
                        // Cleared before animating so that, once the loop returns here, it takes
                        // the settle branch instead of repeating the page scroll.
                        pendingFlag.element = false
                        val start = Ref.FloatRef()
                        start.element = (state.animation.valueState.value as Number).toFloat()
                        val spec = AnimationSpecs.spring(stiffness, 0.1f, 1)
                        val animation = state.animation
                        val target = start.element + state.remainingDistance
                        // The flag passed to animateTo is true only when the animation's current
                        // velocity is nonzero.
                        val sequential = !((state.animation.velocity() as Number).toFloat() == 0.0f)
                        val callbackFinisher = fourthArg
                        val animatedState = state
                        val animatedPage = pageBox
                        val animatedFlag = pendingFlag
                        val callback = PageScrollCallback(
                            animatedState,
                            start,
                            callbackFinisher,
                            animatedPage,
                            animatedFlag,
                            activeReceiver,
                            1
                        )
                        // The receiver, page ref and flag are saved in fields and label is set to
                        // 1, so a suspended animateTo resumes into step 2 with the same values.
                        scope = activeReceiver
                        firstArg = pageBox
                        secondArg = animatedFlag
                        this.label = 1
                        scrollState = animatedState
                        // If animateTo completes without suspending, the loop goes straight to
                        // step 2.
                        if (Animations.animateTo(animation, target, spec, sequential, callback, this) !== suspended) {
                            pendingFlag = animatedFlag
                            pageBox = animatedPage
                            step = 2
                            continue
                        }
                    } else {
                        // Settle phase. A restart requested in the meantime sends control back to
                        // step 0 without animating; otherwise the current animation value is
                        // animated by remainingDistance.
                        settleState = state
                        if (settleState.restartRequested) {
                            state = settleState
                            receiver = activeReceiver
                            step = 0
                            continue
                        }
                        val start = Ref.FloatRef()
                        val initial = (settleState.animation.valueState.value as Number).toFloat()
                        start.element = initial
                        val animation = settleState.animation
                        val target = initial + settleState.remainingDistance
                        val spec = SpringConfig(1.0f, if ((1 and 2) != 0) 1500.0f else stiffness, 0.1f)
                        val sequential = !((settleState.animation.velocity() as Number).toFloat() == 0.0f)
                        val callback = SettleCallback(settleState, start, finisher, activeReceiver)
                        scope = activeReceiver
                        firstArg = null
                        secondArg = null
                        // Label 2 resumes into step 1, which returns to step 0 to check for
                        // another restart.
                        this.label = 2
                        if (Animations.animateTo(animation, target, spec, sequential, callback, this) !== suspended) {
                            receiver = activeReceiver
                            step = 1
                            continue
                        }
                    }
                    // Reached only when one of the two animateTo calls suspended.
                    return suspended
                }
            }
            2 -> {
                // The Context is kept in firstArg, so it is available on the first run and on
                // resumption.
                val context = firstArg as Context
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channelScope = scope as ProducerScope<Any?>?
                    val clockState = secondArg as ClockState?
                    val callback = thirdArg as ClockCallback?
                    val text = fourthArg as String?
                    val receiver = TimeChangeReceiver(TickCallback(clockState, callback, text, 6))
                    // registerReceiver is called only when the receiver is not yet marked
                    // registered, and the mark is set right after the call.
                    if (!receiver.registered) {
                        val filter = IntentFilter().apply {
                            addAction(Intent.ACTION_TIME_TICK)
                            addAction(Intent.ACTION_TIME_CHANGED)
                            addAction(Intent.ACTION_TIMEZONE_CHANGED)
                        }
                        context.registerReceiver(receiver, filter)
                        receiver.registered = true
                    }
                    // The receiver and the context go to a DisposeCallback, which is handed to
                    // awaitClose together with the producer scope; label 1 then just finishes
                    // after resumption.
                    val closeAction = DisposeCallback(10, receiver, context)
                    this.label = 1
                    if (ChannelClosing.awaitClose(channelScope, closeAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Scrolls by drag events. The current event's delta is scrolled at once. Each
                // event then received from session.events is fed to the velocity trackers, merged
                // with at most one more polled event, and scrolled, until the current event is
                // final.
                val logic = thirdArg as ScrollLogic
                val eventRef = fourthArg as Ref.ObjectRef<Any?>
                val session = secondArg as DragSession
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var outcome: Any? = null
                var scrollScope: ScrollingScope? = null
                var received: Any? = null
                var resumedScope: ScrollingScope? = null
                var resumedRef: Ref.ObjectRef<Any?>? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    resumedRef = firstArg as Ref.ObjectRef<Any?>?
                    resumedScope = scope as ScrollingScope?
                    ResultChecks.throwOnFailure(result)
                    received = result
                    step = 1
                } else {
                    ResultChecks.throwOnFailure(result)
                    scrollScope = scope as ScrollingScope
                    // The delta is converted to an axis amount with logic, then mapped back to an
                    // offset through the session's scroll logic and passed to scrollBy.
                    val amount = logic.axisValue(logic.reverseOffset((eventRef.element as DragEvent).delta))
                    val sessionLogic = session.scrollLogic
                    sessionLogic.toAxisFloat(
                        sessionLogic.reverseOffset(
                            scrollScope.scrollBy(1, sessionLogic.toOffset(sessionLogic.reverseAmount(amount)))
                        )
                    )
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        resumedRef!!.element = received
                        val event = eventRef.element as DragEvent
                        val tracker = session.velocityTracker
                        val uptime = event.uptime
                        val delta = event.delta
                        // delta packs two floats into one Long: the high 32 bits decode to x and
                        // the low 32 bits to y, each through Float.fromBits.
                        tracker.xTracker.addDataPoint(uptime, Float.fromBits((delta shr 32).toInt()))
                        tracker.yTracker.addDataPoint(uptime, Float.fromBits((delta and 0xffffffffL).toInt()))
                        // At most one queued event is polled on each pass; if present, it is
                        // tracked and merged into the current event with plus before scrolling.
                        val next = DragSession.pollEvent(session.events)
                        if (next != null) {
                            val nextTracker = session.velocityTracker
                            val nextUptime = next.uptime
                            val nextDelta = next.delta
                            nextTracker.xTracker.addDataPoint(nextUptime, Float.fromBits((nextDelta shr 32).toInt()))
                            nextTracker.yTracker.addDataPoint(nextUptime, Float.fromBits((nextDelta and 0xffffffffL).toInt()))
                            eventRef.element = (eventRef.element as DragEvent).plus(next)
                        }
                        val amount = logic.axisValue(logic.reverseOffset((eventRef.element as DragEvent).delta))
                        val sessionLogic = session.scrollLogic
                        sessionLogic.toAxisFloat(
                            sessionLogic.reverseOffset(
                                resumedScope!!.scrollBy(1, sessionLogic.toOffset(sessionLogic.reverseAmount(amount)))
                            )
                        )
                        scrollScope = resumedScope
                        step = 0
                        continue
                    }
                    // A final event ends the loop with Unit.
                    if ((eventRef.element as DragEvent).isFinal) {
                        outcome = Unit
                        break
                    }
                    val events = session.events
                    // scrollScope and eventRef are saved before suspending on receive; label 1
                    // restores them and writes the received event into eventRef.
                    scope = scrollScope
                    firstArg = eventRef
                    this.label = 1
                    received = ScopeBuilders.coroutineScope(ChannelReceiveBlock(events, null, 12), this)
                    // A receive that does not suspend continues straight into step 1 with the
                    // value already in hand.
                    if (received === suspended) {
                        outcome = suspended
                        break
                    }
                    resumedScope = scrollScope
                    resumedRef = eventRef
                    step = 1
                }
                return outcome
            }
        }
    }
}
