package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stores each collected value in [sink]; [kind] is kept as the caller passed it. */
class SinkCollector(@JvmField val sink: StateSink, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.value = value
    }
}
