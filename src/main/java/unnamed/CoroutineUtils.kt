package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.intercepted as kotlinIntercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineUtils {
    /** [continuation] wrapped by its context's dispatcher: Kotlin's own intercepted(). */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.kotlinIntercepted()

    /** The channel's elements as a flow (kotlinx's receiveAsFlow) with the given buffer [capacity]. */
    @JvmStatic
    fun asFlow(channel: EventChannel, capacity: Int): FlowSource = FlowSource(channel.channel.receiveAsFlow().buffer(capacity))

    /** Calls [handler] with each element until the channel closes, then consumes it; returns COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun forEachEvent(events: EventChannel, handler: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? {
        val block = handler as suspend (Any?) -> Any?
        return (suspend { events.channel.consumeEach { block(it) } }).startCoroutineUninterceptedOrReturn(completion)
    }

    /** Runs [block] in [context] with kotlinx's withContext; returns COROUTINE_SUSPENDED or its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        return (suspend { withContext(context, body) }).startCoroutineUninterceptedOrReturn(completion)
    }
}
