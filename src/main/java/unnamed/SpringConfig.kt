package unnamed

/**
 * A spring: [dampingRatio] 1 is critically damped, [stiffness] sets how fast it pulls, and the
 * animation ends once position and velocity are both within [visibilityThreshold] (0.01 if null).
 */
open class SpringConfig(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float?
)
