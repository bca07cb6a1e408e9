package unnamed

import kotlin.math.abs

/**
 * Per-frame step of a settle animation started from a [SettleRequest]: scrolls [receiver] by the
 * change in value since the previous frame and cancels once a scroll is not fully consumed.
 * [caseId] is kept from its caller.
 */
class AnimationStepCallback(
    @JvmField val request: SettleRequest,
    @JvmField val finisher: FlingFinisher?,
    @JvmField val receiver: ScrollReceiver?,
    @JvmField val caseId: Int
) : (AnimatedValue) -> Unit {
    private var lastValue = request.animation.valueState.value

    override fun invoke(animation: AnimatedValue) {
        val value = animation.valueState.value
        val delta = value - lastValue
        val consumed = receiver!!.scrollBy(delta)
        lastValue = value
        if (abs(delta - consumed) > 0.5f) animation.cancelAnimation()
    }
}
