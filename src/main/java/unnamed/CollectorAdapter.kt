package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** Passes each value to [target]: kind 0 to a [Collector], kind 1 to a [MutableSharedFlow<Any?>]. */
class CollectorAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 1) (target as MutableSharedFlow<Any?>).emit(value) else (target as Collector).downstream.emit(value)
    }
}
