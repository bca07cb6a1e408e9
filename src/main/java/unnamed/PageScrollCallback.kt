package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Per-frame step of a page scroll: scrolls [receiver] by the change since [lastValue] and takes it
 * off the remaining distance. A restart request cancels the animation, and so does a scroll that
 * is not fully consumed. [page] follows the pager's current page. [caseId] is kept from its
 * caller.
 */
class PageScrollCallback(
    @JvmField val state: ScrollAnimationState,
    @JvmField val lastValue: Ref.FloatRef,
    @JvmField val finisher: FlingFinisher?,
    @JvmField val page: Ref.IntRef?,
    @JvmField val pending: Ref.BooleanRef?,
    @JvmField val receiver: ScrollReceiver?,
    @JvmField val caseId: Int
) : (AnimatedValue) -> Unit {
    override fun invoke(animation: AnimatedValue) {
        val value = animation.valueState.value
        val delta = value - lastValue.element
        val consumed = receiver!!.scrollBy(delta)
        lastValue.element = value
        state.remainingDistance -= consumed
        page?.element = state.position.currentPage()
        if (state.restartRequested || abs(delta - consumed) > 0.5f) animation.cancelAnimation()
    }
}
