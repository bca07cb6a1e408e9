package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A kotlinx [Flow] collected in the continuation form. */
open class FlowSource(@JvmField val flow: Flow<Any?>) {
    /** Returns COROUTINE_SUSPENDED or Unit once the flow has completed. */
    fun collect(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(completion)
}
