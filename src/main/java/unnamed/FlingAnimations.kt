package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/** Fling decays run one frame every 16 ms. */
object FlingAnimations {
    private const val FRAME_MILLIS = 16L

    /**
     * Decays [state] with [spec] towards [target], never past it, scrolling [scope] (vertically) by each
     * frame's change and passing the distance still to go (from [initialRemaining]) to [onRemainingUpdate].
     * Ends at the target or once the velocity drops below the spec's threshold; returns a [FlingResult].
     */
    @JvmStatic
    fun decayTo(
        scope: ScrollingScope,
        target: Float,
        initialRemaining: Float,
        state: AnimationStateHolder,
        spec: DecaySpec,
        onRemainingUpdate: Function1<Any?, Any?>,
        continuation: Continuation<Any?>
    ): Any? = (suspend { decay(scope, target, initialRemaining, state, spec, onRemainingUpdate) })
        .startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun decay(
        scope: ScrollingScope,
        target: Float,
        initialRemaining: Float,
        state: AnimationStateHolder,
        spec: DecaySpec,
        onRemainingUpdate: Function1<Any?, Any?>
    ): FlingResult {
        val start = state.value
        val v0 = state.velocity
        var remaining = initialRemaining
        var frame = 0L
        while (abs(state.velocity) > spec.absVelocityThreshold) {
            delay(FRAME_MILLIS)
            frame++
            val seconds = frame * FRAME_MILLIS / 1000f
            var value = spec.getValueAt(seconds, start, v0)
            val reached = abs(value - start) >= abs(target - start)
            if (reached) value = target
            val delta = value - state.value
            scope.scrollBy(1, ComposeUtils.packFloats(0f, delta))
            state.value = value
            state.velocity = if (reached) 0f else spec.getVelocityAt(seconds, v0)
            remaining = initialRemaining - abs(value - start) * (if (initialRemaining < 0) -1 else 1)
            onRemainingUpdate.invoke(remaining)
        }
        return FlingResult(remaining, state)
    }
}
