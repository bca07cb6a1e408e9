package unnamed

import kotlin.coroutines.Continuation

/** Frame of [FrameAwareDispatcher.withFrame] (variant 2): g the action, h the result, j the label. */
class WithFrameContinuation(@JvmField val dispatcher: FrameAwareDispatcher, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var g: Function1<Any?, Any?>? = null
    @JvmField var h: Any? = null
    @JvmField var j: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        h = result
        j = j or Int.MIN_VALUE
        return dispatcher.withFrame(null, this)
    }
}
