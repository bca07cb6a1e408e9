package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Per-frame step of the settle animation: scrolls [receiver] by the change since [lastValue],
 * takes it off the state's remaining distance, and cancels once a scroll is not fully consumed.
 */
class SettleCallback(
    @JvmField val state: ScrollAnimationState,
    @JvmField val lastValue: Ref.FloatRef,
    @JvmField val finisher: FlingFinisher?,
    @JvmField val receiver: ScrollReceiver?
) : (AnimatedValue) -> Unit {
    override fun invoke(animation: AnimatedValue) {
        val value = animation.valueState.value
        val delta = value - lastValue.element
        val consumed = receiver!!.scrollBy(delta)
        lastValue.element = value
        state.remainingDistance -= consumed
        if (abs(delta - consumed) > 0.5f) animation.cancelAnimation()
    }
}
