package unnamed

/** A scroll scope: [a] scrolls by a delta in pixels and returns the part consumed. */
fun interface g61 {
    fun a(delta: Float): Float
}
