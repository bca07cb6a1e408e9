/*
 * A coroutine context element under MarkerToken.FrameClockKey whose withFrame follows the
 * constructor recorded in variant. Variant 0 posts a ResumeOnFrame callback to a Choreographer and
 * batches it through a ChoreographerFrameQueue when both use the same Choreographer. Variant 1
 * registers a FrameRequest with a FrameRequests holder and the source. Variant 2 waits for a Latch
 * to open and then delegates to another FrameAwareDispatcher. Where a variant waits, it returns a
 * cancellable continuation's result and installs a handler that undoes the registration on
 * cancellation. The CoroutineContext overrides behave the same for all variants.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle

class FrameAwareDispatcher : CoroutineContext.Element {
    /**
     * 0 and 1 select their own branches, and every other value takes the latch path.
     */
    @JvmField val variant: Int
    /**
     * Typed Any and cast in withFrame: a Choreographer, a FrameSource or another
     * FrameAwareDispatcher, depending on variant.
     */
    @JvmField val primary: Any
    /**
     * A ChoreographerFrameQueue, a FrameRequests or a Latch, depending on variant.
     */
    @JvmField val secondary: Any

    /**
     * Variant 0: primary is the Choreographer to post to, and secondary is the ChoreographerFrameQueue whose callback
     * list may be shared.
     */
    constructor(choreographer: Choreographer, dispatcher: ChoreographerFrameQueue) {
        variant = 0
        primary = choreographer
        secondary = dispatcher
    }

    /**
     * Variant 1: each request goes through a fresh FrameRequests, with source as its second argument.
     */
    constructor(source: FrameSource) {
        variant = 1
        primary = source
        // One FrameRequests is made here and used by every withFrame call on this instance.
        secondary = FrameRequests()
    }

    /** Waits for [secondary]'s latch to open before delegating to [clock]. */
    constructor(clock: FrameAwareDispatcher) {
        variant = 2
        primary = clock
        secondary = Latch()
    }

    fun withFrame(onFrame: Function1<Any?, Any?>?, completion: Continuation<Any?>): Any? {
        when (variant) {
            0 -> {
                val dispatcher = secondary as ChoreographerFrameQueue
                // Intercepting completion makes the resume run through the caller's dispatcher.
                val continuation = CancellableContinuationImpl(1, Continuations.intercepted(completion))
                continuation.initCancellability()
                val callback = ResumeOnFrame(continuation, this, onFrame)
                // The shared queue is used only when it drives this same Choreographer. Otherwise
                // the callback is posted to primary directly.
                if (dispatcher.choreographer == primary as Choreographer) {
                    // callbacks and scheduled change together under the lock, so concurrent
                    // callers do not both see scheduled as false.
                    synchronized(dispatcher.lock) {
                        dispatcher.callbacks.add(callback)
                        // While scheduled stays true, later callbacks only join callbacks, so frameCallback
                        // is posted once for the whole batch.
                        if (!dispatcher.scheduled) {
                            dispatcher.scheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // The first argument of RemoveFrameCallback tells the queued case (0) from the directly posted
                    // case (1).
                    continuation.invokeOnCancellation(RemoveFrameCallback(0, dispatcher, callback))
                } else {
                    primary.postFrameCallback(callback)
                    continuation.invokeOnCancellation(RemoveFrameCallback(1, this, callback))
                }
                // Returns COROUTINE_SUSPENDED until the frame callback resumes the continuation.
                return continuation.getResult()
            }
            1 -> {
                val continuation = CancellableContinuationImpl(1, Continuations.intercepted(completion))
                continuation.initCancellability()
                val requests = secondary as FrameRequests
                val request = FrameRequest()
                request.continuation = continuation
                request.onFrame = onFrame
                // register returns a handle, which DisposeOnCancel disposes of if the continuation
                // is cancelled.
                val handle: DisposableHandle = requests.register(request, primary as FrameSource)
                continuation.invokeOnCancellation(DisposeOnCancel(0, handle))
                return continuation.getResult()
            }
            else -> {
                // The latch variant keeps its own frame: label 1 after the latch wait, label 2
                // after the delegated withFrame.
                val frame = if (completion is WithFrameContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    WithFrameContinuation(this, completion)
                }
                var result: Any? = frame.result
                val suspended = COROUTINE_SUSPENDED
                var action = onFrame
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            // On label 2, the delegated clock's result is returned as it is.
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On label 1, the action saved before the wait is restored.
                    action = frame.action
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val latch = secondary as Latch
                    // onFrame is kept in frame.action and the label is set to 1 before any suspension,
                    // so a resume restores the action and skips the wait.
                    frame.action = action
                    frame.label = 1
                    // latch.isOpen is read under latch.lock, the same lock that guards the waiter list. An
                    // open latch never suspends.
                    val isOpen = synchronized(latch.lock) { latch.isOpen }
                    var awaited: Any?
                    if (isOpen) {
                        awaited = Unit
                    } else {
                        val continuation = CancellableContinuationImpl(1, Continuations.intercepted(frame))
                        continuation.initCancellability()
                        synchronized(latch.lock) {
                            (latch.waiters as ArrayList<Any?>).add(continuation)
                        }
                        // On cancellation, RemoveLatchWaiter takes the continuation back out of
                        // latch.waiters.
                        continuation.invokeOnCancellation(RemoveLatchWaiter(2, latch, continuation))
                        awaited = continuation.getResult()
                        // Any result other than COROUTINE_SUSPENDED only means the wait is over,
                        // so it becomes Unit.
                        if (awaited !== suspended) {
                            awaited = Unit
                        }
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val clock = primary as FrameAwareDispatcher
                // The action is cleared and the label set to 2 before delegating, so a resume
                // returns the clock's result directly.
                frame.action = null
                frame.label = 2
                // Because clock is itself a FrameAwareDispatcher, a chain of latch variants waits
                // on each latch in turn.
                result = clock.withFrame(action, frame)
                if (result !== suspended) {
                    return result
                }
                return suspended
            }
        }
    }

    /**
     * A fixed key, so adding this element to a context replaces any element with the same key.
     */
    override val key: CoroutineContext.Key<*> get() = MarkerToken.FrameClockKey

    override fun plus(context: CoroutineContext): CoroutineContext =
        when (variant) {
            0 -> super.plus(context)
            1 -> super.plus(context)
            else -> super.plus(context)
        }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        when (variant) {
            0 -> super.get(key)
            1 -> super.get(key)
            else -> super.get(key)
        }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        when (variant) {
            // fold passes this single element to operation once.
            0 -> operation(initial, this)
            1 -> operation(initial, this)
            else -> operation(initial, this)
        }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        when (variant) {
            0 -> super.minusKey(key)
            1 -> super.minusKey(key)
            else -> super.minusKey(key)
        }
}
