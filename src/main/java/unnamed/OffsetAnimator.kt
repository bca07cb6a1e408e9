package unnamed

import kotlin.coroutines.Continuation

/** Holds a surface's offset and moves it to a target. */
class OffsetAnimator(@JvmField var offset: Float) {
    /** Moves [offset] to [target]; returns Unit as it completes at once. */
    fun animateTo(target: Float, continuation: Continuation<Any?>): Any? {
        offset = target
        return Unit
    }
}
