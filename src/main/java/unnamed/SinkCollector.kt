package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Stores each collected value in [sink]; [kind] is kept as the caller passed it. */
class SinkCollector(@JvmField val sink: MutableStateFlow<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.value = value
    }
}
