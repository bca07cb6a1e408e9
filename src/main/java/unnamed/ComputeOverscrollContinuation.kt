package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Frame of [OffsetController.computeOverscroll]: the two holders, the result and the label. */
class ComputeOverscrollContinuation(@JvmField val controller: OffsetController, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    lateinit var holder: Ref.LongRef
    lateinit var remaining: Ref.LongRef
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Input and density are only read before the first suspension.
        return controller.computeOverscroll(ScrollScope { 0f }, object : Density {}, this)
    }
}
