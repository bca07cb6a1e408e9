package unnamed

import kotlin.coroutines.Continuation

/** Frame of [OffsetController.consumeFlingDelta]: g..k saved state, the result and the label. */
class ConsumeFlingDeltaContinuation(@JvmField val controller: OffsetController, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Long = 0L
    @JvmField var k: Long = 0L
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Input, velocity and dispatcher are restored from the frame on resume.
        return controller.consumeFlingDelta(ScrollScope { 0f }, 0L, null, this)
    }
}
