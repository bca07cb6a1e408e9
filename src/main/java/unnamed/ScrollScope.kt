package unnamed

/** A scroll scope: [a] scrolls by a delta in pixels and returns the part consumed. */
fun interface ScrollScope {
    fun a(delta: Float): Float
}
