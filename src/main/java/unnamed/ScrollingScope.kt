package unnamed

/** The scope a drag or fling scrolls in: offsets are packed as in [ScrollLogic]. */
interface ScrollingScope {
    /**
     * Scrolls by [offset] coming from [source] (1 is user input) and returns the offset consumed.
     */
    fun scrollBy(source: Int, offset: Long): Long
}
