package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Frame-by-frame animations of an [AnimatedValue], one frame every 16 ms. After each frame the
 * value and velocity are updated and the frame callback runs; it may cancel the animation.
 * Both return COROUTINE_SUSPENDED or Unit.
 */
object Animations {
    private const val FRAME_MILLIS = 16L

    /**
     * Springs [animation] to [target] with [spec]. When [sequential] the current velocity is kept,
     * otherwise the spring starts at rest.
     */
    @JvmStatic
    fun animateTo(
        animation: AnimatedValue,
        target: Float,
        spec: SpringConfig,
        sequential: Boolean,
        onFrame: (AnimatedValue) -> Unit,
        continuation: Continuation<Any?>
    ): Any? = (suspend { spring(animation, target, spec, sequential, onFrame) })
        .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Decays a fresh value starting at 0 with [initialVelocity] (units per second) exponentially
     * until its speed drops to 0.1. [frictionMultiplier] scales the friction (null is 1).
     * [defaults] marks defaulted arguments and is not needed here.
     */
    @JvmStatic
    fun animateFrom(
        initialVelocity: Float,
        frictionMultiplier: Float?,
        onFrame: (AnimatedValue) -> Unit,
        continuation: Continuation<Any?>,
        defaults: Int
    ): Any? = (suspend { decay(initialVelocity, frictionMultiplier ?: 1f, onFrame) })
        .startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun spring(
        animation: AnimatedValue,
        target: Float,
        spec: SpringConfig,
        sequential: Boolean,
        onFrame: (AnimatedValue) -> Unit
    ) {
        val threshold = spec.visibilityThreshold ?: 0.01f
        val d0 = (animation.valueState.value - target).toDouble()
        val v0 = if (sequential) animation.velocity().toDouble() else 0.0
        val omega = sqrt(spec.stiffness.toDouble())
        val zeta = spec.dampingRatio.toDouble()
        animation.cancelled = false
        var frame = 0L
        while (true) {
            delay(FRAME_MILLIS)
            frame++
            val t = frame * FRAME_MILLIS / 1000.0
            val (d, v) = springAt(d0, v0, omega, zeta, t)
            val done = abs(d) < threshold && abs(v) < threshold
            animation.valueState.value = if (done) target else (target + d).toFloat()
            animation.currentVelocity = if (done) 0f else v.toFloat()
            onFrame(animation)
            if (done || animation.cancelled) break
        }
        animation.cancelled = false
    }

    /** Displacement from the target and velocity of a spring at [t] seconds. */
    private fun springAt(d0: Double, v0: Double, omega: Double, zeta: Double, t: Double): Pair<Double, Double> =
        when {
            zeta == 1.0 -> {
                val b = v0 + omega * d0
                val e = exp(-omega * t)
                Pair((d0 + b * t) * e, (b - omega * (d0 + b * t)) * e)
            }
            zeta < 1.0 -> {
                val wd = omega * sqrt(1 - zeta * zeta)
                val b = (v0 + zeta * omega * d0) / wd
                val e = exp(-zeta * omega * t)
                val c = cos(wd * t)
                val s = sin(wd * t)
                Pair(e * (d0 * c + b * s), e * (-zeta * omega * (d0 * c + b * s) + (-d0 * wd * s + b * wd * c)))
            }
            else -> {
                val root = sqrt(zeta * zeta - 1)
                val r1 = omega * (-zeta + root)
                val r2 = omega * (-zeta - root)
                val c2 = (v0 - r1 * d0) / (r2 - r1)
                val c1 = d0 - c2
                Pair(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
        }

    private suspend fun decay(initialVelocity: Float, frictionMultiplier: Float, onFrame: (AnimatedValue) -> Unit) {
        val friction = -4.2 * frictionMultiplier
        val animation = AnimatedValue(0f, initialVelocity)
        val v0 = initialVelocity.toDouble()
        var frame = 0L
        while (abs(animation.velocity()) > 0.1f) {
            delay(FRAME_MILLIS)
            frame++
            val t = frame * FRAME_MILLIS / 1000.0
            val e = exp(friction * t)
            var velocity = v0 * e
            if (abs(velocity) <= 0.1) velocity = 0.0
            animation.valueState.value = (-v0 / friction + v0 / friction * e).toFloat()
            animation.currentVelocity = velocity.toFloat()
            onFrame(animation)
            if (animation.cancelled) break
        }
    }
}
