package unnamed

import kotlin.coroutines.Continuation

/** A scrollable state: [scroll] runs a scroll block at a priority, [toOffset] packs a delta into an
 * offset. */
interface ScrollableState {
    /** Runs [block] with a [ScrollScope] scope at [priority]; returns its result or COROUTINE_SUSPENDED. */
    fun scroll(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any?

    /** The packed offset for [value] along this state's orientation. */
    fun toOffset(value: Float): Long

    /** The component of packed [offset] along this state's orientation. */
    fun toFloat(offset: Long): Float
}
