package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * Animates the scroll requests received on [requests] one after another on [controller], while
 * the job in [runningJob] runs.
 */
class ScrollAnimator(
    @JvmField val controller: ScrollController,
    @JvmField val density: DensityScale,
    @JvmField val requests: EventChannel = EventChannel()
) {
    /** The job handling [requests]; cleared when it ends. */
    @JvmField
    var runningJob: Job? = null

    companion object {
        /**
         * Scrolls [request]'s offset on [controller] as user input, in steps of at most
         * [largeStep] pixels per axis; a remaining move under [smallStep] is applied at once.
         * Returns COROUTINE_SUSPENDED or Unit.
         */
        @JvmStatic
        fun animateRequest(
            animator: ScrollAnimator,
            controller: ScrollController,
            request: ScrollRequest,
            largeStep: Float,
            smallStep: Float,
            continuation: Continuation<Any?>
        ): Any? = controller.scroll(MutatePriority.UserInput, BinaryFunction { receiver, _ ->
            val scope = receiver as ScrollingScope
            var x = Float.fromBits((request.offset shr 32).toInt())
            var y = Float.fromBits((request.offset and 0xffffffffL).toInt())
            while (Math.abs(x) >= smallStep || Math.abs(y) >= smallStep) {
                val dx = x.coerceIn(-largeStep, largeStep)
                val dy = y.coerceIn(-largeStep, largeStep)
                val step = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                val consumed = scope.scrollBy(1, step)
                val cx = Float.fromBits((consumed shr 32).toInt())
                val cy = Float.fromBits((consumed and 0xffffffffL).toInt())
                // nothing consumed means the target is at its edge
                if (cx == 0.0f && cy == 0.0f) return@BinaryFunction Unit
                x -= cx
                y -= cy
            }
            if (x != 0.0f || y != 0.0f) {
                scope.scrollBy(1, (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            Unit
        }, continuation)
    }
}
