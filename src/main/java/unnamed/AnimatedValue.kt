package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A float being animated: its current value in [valueState], its current velocity in units per
 * second. A frame callback may cancel the running animation.
 */
class AnimatedValue(initialValue: Float, initialVelocity: Float) {
    @JvmField val valueState: MutableStateFlow<Float> = MutableStateFlow(initialValue)
    internal var currentVelocity: Float = initialVelocity
    internal var cancelled = false

    /** Velocity in units per second (0 when at rest). */
    fun velocity(): Float = currentVelocity

    /** Stops the running animation after the current frame. */
    fun cancelAnimation() {
        cancelled = true
    }
}
