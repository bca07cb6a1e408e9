package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A flow stage that passes the values of its upstream [flow] to a collector. */
class FlowOperator(@JvmField val flow: Flow<Any?>) {
    /** Returns COROUTINE_SUSPENDED or Unit once [flow] has completed. */
    fun collectInto(collector: Collector, completion: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector.downstream) }).startCoroutineUninterceptedOrReturn(completion)
}
