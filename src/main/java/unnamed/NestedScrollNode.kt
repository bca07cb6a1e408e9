package unnamed

/**
 * A nested scroll node: [q] tells it is attached, [parent] is the nearest ancestor node.
 * [c0] is the pre-scroll and [Q] the post-scroll phase; both return the packed offset consumed.
 */
open class NestedScrollNode {
    @JvmField var q: Boolean = false
    @JvmField var parent: NestedScrollNode? = null

    open fun c0(source: Int, available: Long): Long = 0L

    open fun Q(consumed: Long, available: Long, source: Int): Long = 0L

    /** Pre-fling: the packed velocity consumed. */
    open fun preFling(available: Long): Long = 0L

    /** Post-fling: the packed velocity consumed. */
    open fun postFling(consumed: Long, available: Long): Long = 0L
}
