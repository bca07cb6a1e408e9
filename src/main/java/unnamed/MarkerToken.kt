package unnamed

/** Shared singletons: [s] marks a started load, [L] keys the frame clock in a context. */
class MarkerToken private constructor(private val name: String) : fl {
    override fun toString(): String = name

    companion object {
        @JvmField val s: MarkerToken = MarkerToken("LoadToken")
        @JvmField val L: fl = MarkerToken("MonotonicFrameClock")
    }
}
