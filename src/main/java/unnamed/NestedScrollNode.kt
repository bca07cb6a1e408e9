package unnamed

/**
 * A nested scroll node: [isAttached] tells it is attached, [parent] is the nearest ancestor node.
 * [onPreScroll] is the pre-scroll and [onPostScroll] the post-scroll phase; both return the packed offset consumed.
 */
open class NestedScrollNode {
    @JvmField var isAttached: Boolean = false
    @JvmField var parent: NestedScrollNode? = null

    open fun onPreScroll(source: Int, available: Long): Long = 0L

    open fun onPostScroll(consumed: Long, available: Long, source: Int): Long = 0L

    /** Pre-fling: the packed velocity consumed. */
    open fun preFling(available: Long): Long = 0L

    /** Post-fling: the packed velocity consumed. */
    open fun postFling(consumed: Long, available: Long): Long = 0L
}
