package unnamed

/** Shared singletons: [s] marks a started load, [L] keys the frame clock in a context. */
class m2 private constructor(private val name: String) : fl {
    override fun toString(): String = name

    companion object {
        @JvmField val s: m2 = m2("LoadToken")
        @JvmField val L: fl = m2("MonotonicFrameClock")
    }
}
