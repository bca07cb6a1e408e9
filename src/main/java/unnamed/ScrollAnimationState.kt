package unnamed

/**
 * State of an animated scroll of a pager to [targetPage] plus [targetOffset] pixels: the
 * animation, the distance still to go, and a restart flag set when a new target arrives.
 */
class ScrollAnimationState(
    @JvmField val stiffness: Float,
    @JvmField val position: PagerPosition,
    @JvmField val scrollTarget: ScrollTarget?,
    @JvmField val animation: AnimatedValue
) {
    @JvmField var targetPage: Int = 0
    @JvmField var targetOffset: Float = 0f
    @JvmField var remainingDistance: Float = 0f
    @JvmField var restartRequested: Boolean = false
}
