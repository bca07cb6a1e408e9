package unnamed

import kotlin.coroutines.Continuation

/** A scope in which pointer events are awaited one at a time. */
interface PointerScope {
    /** True while any pointer of the last event is still down. */
    val anyPressed: Boolean

    /** Awaits the next pointer event on [pass]; returns COROUTINE_SUSPENDED or the event. */
    fun awaitPointerEvent(pass: EventPass, completion: Continuation<Any?>): Any?
}
