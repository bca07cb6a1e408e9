package unnamed

/** A scroll scope: [scrollBy] scrolls by a delta in pixels and returns the part consumed. */
fun interface ScrollScope {
    fun scrollBy(delta: Float): Float
}
