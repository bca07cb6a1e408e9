package unnamed

/** Handles the pointer events of one gesture scope. */
fun interface InputHandler {
    /** Returns COROUTINE_SUSPENDED or the result. */
    fun handle(scope: PointerScope, completion: Resumable): Any?
}
