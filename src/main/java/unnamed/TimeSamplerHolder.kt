package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

abstract class TimeSamplerHolder {
    companion object {
        /**
         * These are created once when the class is initialized and shared by all callers.
         */
        @JvmField val zeroSampler = TaggedSampler(22)
        @JvmField val idleSampler = IdleSampler()
        @JvmField val fixedPoolScheduler = FixedPoolScheduler(1)
        @JvmField val pollingClock = PollingClock(1)

        /** Runs a block on [state] at default priority and returns the offset for the accumulated value. */
        @JvmStatic
        fun awaitTimestamp(state: ScrollableState, offset: Long, completion: Continuation<Any?>): Any? {
            val frame = if (completion is AwaitTimestampContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                AwaitTimestampContinuation(completion)
            }
            val result: Any? = frame.result
            val label = frame.label
            val accumulated: Ref.FloatRef
            val target: ScrollableState
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                accumulated = frame.accumulated
                target = frame.state
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // A fresh Ref.FloatRef is made per call and handed to the block. Its element is read only after
                // state.f finishes.
                accumulated = Ref.FloatRef()
                val block = ScrollByBlock(state, offset, accumulated, null, 1)
                // state and accumulated are stored before suspending so that the label 1 branch
                // can finish the conversion.
                frame.state = state
                frame.accumulated = accumulated
                frame.label = 1
                val outcome = state.scroll(MutatePriority.Default, block, frame)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                target = state
            }
            // target is state on both paths, and the converted position is boxed in Offset.
            val position = target.toOffset(accumulated.element)
            return Offset(position)
        }
    }
}
