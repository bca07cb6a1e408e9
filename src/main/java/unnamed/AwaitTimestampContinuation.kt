package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Frame of [TimeSamplerHolder.awaitTimestamp]: g the state, h the box, i the result, j the label. */
class AwaitTimestampContinuation(completion: Continuation<Any?>) : CoroutineBlock(completion) {
    lateinit var g: ScrollableState
    lateinit var h: Ref.FloatRef
    @JvmField var i: Any? = null
    @JvmField var j: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        i = result
        j = j or Int.MIN_VALUE
        return TimeSamplerHolder.awaitTimestamp(g, 0L, this)
    }
}
