package unnamed

import kotlin.coroutines.CoroutineContext

/** Shared singletons: [s] marks a started load, [L] keys the frame clock in a context. */
class MarkerToken private constructor(private val name: String) : CoroutineContext.Key<CoroutineContext.Element> {
    override fun toString(): String = name

    companion object {
        @JvmField val s: MarkerToken = MarkerToken("LoadToken")
        @JvmField val L: CoroutineContext.Key<CoroutineContext.Element> = MarkerToken("MonotonicFrameClock")
    }
}
