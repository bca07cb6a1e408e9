package unnamed

import kotlin.coroutines.Continuation

/** Something that can be scrolled: runs a scroll block with exclusive access to it. */
interface ScrollTarget {
    /**
     * Runs [block] (given a [ScrollReceiver] and the continuation) at [priority], cancelling a
     * lower or equal priority scroll already running. Returns COROUTINE_SUSPENDED or the result.
     */
    fun scroll(priority: MutatePriority, block: BinaryFunction, continuation: Continuation<Any?>): Any?
}
