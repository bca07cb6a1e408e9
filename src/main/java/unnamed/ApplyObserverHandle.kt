package unnamed

/** Registration of an apply observer in [SnapshotState]; [dispose] removes it. */
class ApplyObserverHandle(@JvmField val observer: (Set<Any?>, Any?) -> Unit) {
    fun dispose() {
        synchronized(SnapshotState.lock) {
            SnapshotState.applyObservers = SnapshotState.applyObservers - observer
        }
    }
}
