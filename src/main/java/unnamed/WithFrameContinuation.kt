package unnamed

import kotlin.coroutines.Continuation

/** Frame of [FrameAwareDispatcher.withFrame] (variant 2): the action, the result and the label. */
class WithFrameContinuation(@JvmField val dispatcher: FrameAwareDispatcher, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var action: Function1<Any?, Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dispatcher.withFrame(null, this)
    }
}
