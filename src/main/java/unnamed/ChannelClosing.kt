package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx's awaitClose in continuation form. */
object ChannelClosing {
    /**
     * Suspends until [scope]'s channel is closed or the producer is cancelled, then runs
     * [onClose]. Returns COROUTINE_SUSPENDED or Unit.
     */
    @JvmStatic
    fun awaitClose(scope: ProducerScope<Any?>?, onClose: () -> Unit, continuation: Continuation<Any?>): Any? =
        (suspend { scope!!.awaitClose(onClose) }).startCoroutineUninterceptedOrReturn(continuation)
}
