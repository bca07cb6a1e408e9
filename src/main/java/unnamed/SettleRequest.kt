package unnamed

/**
 * A request to settle [scrollTarget] by animating [animation]; [sequential] keeps the current
 * velocity of the animation.
 */
class SettleRequest(
    @JvmField val scrollTarget: ScrollTarget,
    @JvmField val animation: AnimatedValue,
    @JvmField val sequential: Boolean
)
