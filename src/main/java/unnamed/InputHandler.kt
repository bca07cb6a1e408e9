package unnamed

import kotlin.coroutines.Continuation

/** Handles the pointer events of one gesture scope. */
fun interface InputHandler {
    /** Returns COROUTINE_SUSPENDED or the result. */
    fun handle(scope: PointerScope, completion: Continuation<Any?>): Any?
}
