package unnamed

/** The scope an animated scroll runs in, one axis only. */
interface ScrollReceiver {
    /** Scrolls by [pixels] and returns how many were consumed. */
    fun scrollBy(pixels: Float): Float
}
