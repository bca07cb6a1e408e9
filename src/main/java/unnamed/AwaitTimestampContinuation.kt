package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Frame of [TimeSamplerHolder.awaitTimestamp]: the state, the box, the result and the label. */
class AwaitTimestampContinuation(completion: Continuation<Any?>) : CoroutineBlock(completion) {
    lateinit var state: ScrollableState
    lateinit var accumulated: Ref.FloatRef
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return TimeSamplerHolder.awaitTimestamp(state, 0L, this)
    }
}
