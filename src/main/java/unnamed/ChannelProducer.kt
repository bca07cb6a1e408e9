package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sends every value of [flow] into a producer's channel. */
class ChannelProducer(@JvmField val flow: Flow<Any?>) {
    /** Returns COROUTINE_SUSPENDED or Unit once [flow] has completed. */
    fun produceInto(producer: ProducerScope<Any?>, completion: Continuation<Any?>): Any? =
        (suspend { flow.collect { producer.send(it) } }).startCoroutineUninterceptedOrReturn(completion)
}
