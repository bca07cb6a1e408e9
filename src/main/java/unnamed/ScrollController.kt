package unnamed

import kotlin.coroutines.Continuation

/** A [ScrollTarget] that also takes blocks as [Function2<Any?, Any?, Any?>]s and flings by a velocity. */
interface ScrollController : ScrollTarget {
    /** Runs [block] like the [BinaryFunction] form of scroll. */
    fun scroll(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        scroll(priority, BinaryFunction { receiver, completion -> block(receiver, completion) }, continuation)

    /**
     * Flings with [velocity] (x float bits high 32, y float bits low 32); [reversed] tells it the
     * velocity is already in the target's direction. Returns COROUTINE_SUSPENDED or the result.
     */
    fun flingBy(velocity: Long, reversed: Boolean, continuation: Continuation<Any?>): Any?
}
