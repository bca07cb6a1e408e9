package unnamed

import kotlin.coroutines.Continuation

/** A scrollable state: [f] runs a scroll block at a priority, [h] packs a delta into an offset. */
interface ScrollableState {
    /** Runs [block] with a [ScrollScope] scope at [priority]; returns its result or COROUTINE_SUSPENDED. */
    fun f(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any?

    /** The packed offset for [value] along this state's orientation. */
    fun h(value: Float): Long

    /** The component of packed [offset] along this state's orientation. */
    fun g(offset: Long): Float
}
