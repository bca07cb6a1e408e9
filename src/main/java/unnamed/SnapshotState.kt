package unnamed

/**
 * The global state snapshot, reduced to what the runners use: the state objects changed since
 * the last advance, and the observers told about each applied change set.
 */
object SnapshotState {
    /** Guards [applyObservers] and the pending changes. */
    @JvmField
    val lock = Any()

    /** Told (changed states, snapshot) when changes are applied. Replaced whole, never mutated. */
    @JvmField
    var applyObservers: List<(Set<Any?>, Any?) -> Unit> = emptyList()

    /** An advance callback that does nothing. */
    @JvmField
    val emptyObserver: (Set<Any?>) -> Unit = {}

    private var pendingChanges: MutableSet<Any?> = LinkedHashSet()

    /**
     * Applies the pending global changes: hands them to [block], then to every apply observer
     * (only when there are any).
     */
    @JvmStatic
    fun advanceGlobal(block: (Set<Any?>) -> Unit) {
        val changes: Set<Any?>
        val observers: List<(Set<Any?>, Any?) -> Unit>
        synchronized(lock) {
            changes = pendingChanges
            pendingChanges = LinkedHashSet()
            observers = applyObservers
        }
        block(changes)
        if (changes.isNotEmpty()) {
            for (observer in observers) observer(changes, this)
        }
    }
}
