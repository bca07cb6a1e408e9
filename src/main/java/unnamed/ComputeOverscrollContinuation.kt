package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Frame of [OffsetController.computeOverscroll]: g/h the holders, i the result, k the label. */
class ComputeOverscrollContinuation(@JvmField val controller: OffsetController, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    lateinit var g: Ref.LongRef
    lateinit var h: Ref.LongRef
    @JvmField var i: Any? = null
    @JvmField var k: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        i = result
        k = k or Int.MIN_VALUE
        // Input and density are only read before the first suspension.
        return controller.computeOverscroll(ScrollScope { 0f }, object : Density {}, this)
    }
}
