package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Per-frame step of a fling decay: scrolls [scrollScope] by the change in value since the last
 * frame, stores the velocity left in [velocityLeft], and cancels the decay once a scroll is not
 * fully consumed (the content hit its end). [caseId] is kept from its caller.
 */
class DecayCallback(
    @JvmField val velocityLeft: Ref.FloatRef?,
    @JvmField val logic: ScrollLogic,
    @JvmField val scrollScope: ScrollingScope?,
    @JvmField val caseId: Int
) : (AnimatedValue) -> Unit {
    private var lastValue = 0f

    override fun invoke(animation: AnimatedValue) {
        val value = animation.valueState.value
        val delta = value - lastValue
        val consumedOffset = scrollScope!!.scrollBy(1, logic.toOffset(logic.reverseAmount(delta)))
        val consumed = logic.reverseAmount(logic.axisValue(consumedOffset))
        lastValue = value
        velocityLeft?.element = animation.velocity()
        if (abs(delta - consumed) > 0.5f) animation.cancelAnimation()
    }
}
