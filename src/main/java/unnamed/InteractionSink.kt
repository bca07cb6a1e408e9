package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Where interactions (presses, releases, drags) are sent: a hot [MutableSharedFlow] that
 * collectors read from [interactions].
 */
class InteractionSink(@JvmField val interactions: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16)) {
    /** Emits [interaction]; returns COROUTINE_SUSPENDED while waiting for buffer space, else Unit. */
    fun emit(interaction: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { interactions.emit(interaction) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Sends [event] like [emit]. */
    fun send(event: InteractionEvent, continuation: Continuation<Any?>): Any? = emit(event, continuation)
}
