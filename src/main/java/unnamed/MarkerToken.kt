package unnamed

import kotlin.coroutines.CoroutineContext

/** Shared singletons: [LoadToken] marks a started load, [FrameClockKey] keys the frame clock in a context. */
class MarkerToken private constructor(private val name: String) : CoroutineContext.Key<CoroutineContext.Element> {
    override fun toString(): String = name

    companion object {
        @JvmField val LoadToken: MarkerToken = MarkerToken("LoadToken")
        @JvmField val FrameClockKey: CoroutineContext.Key<CoroutineContext.Element> = MarkerToken("MonotonicFrameClock")
    }
}
