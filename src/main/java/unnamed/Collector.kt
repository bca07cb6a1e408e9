package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A kotlinx [FlowCollector] that the written-out blocks emit to in the continuation form. */
class Collector(@JvmField val downstream: FlowCollector<Any?>) {
    /** Returns COROUTINE_SUSPENDED or Unit. */
    fun emit(value: Any?, completion: Continuation<Any?>): Any? =
        (suspend { downstream.emit(value) }).startCoroutineUninterceptedOrReturn(completion)
}
