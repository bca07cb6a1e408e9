package unnamed

import kotlin.coroutines.Continuation

/** A pointer input area that runs gesture blocks in its pointer-event scope. */
interface InputScope {
    /** Calls [block] with a [PointerScope] and [completion]; returns COROUTINE_SUSPENDED or the block's result. */
    fun awaitPointerEventScope(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any?
}
