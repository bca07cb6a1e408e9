package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs recomposition for its known compositions while one job owns it ([runnerJob]). State is
 * read and changed under [stateLock].
 */
class CompositionRunner(compositions: List<TrackedComposition> = emptyList()) {
    @JvmField val stateLock = Any()
    /** Set once the runner was closed with a failure; a later run rethrows it. */
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow: MutableStateFlow<RunnerState> = MutableStateFlow(RunnerState.Idle)
    /** The job currently running the runner, or null. */
    @JvmField var runnerJob: JobHandle? = null
    @JvmField val info = RunnerInfo(this)
    /** Changed states waiting to be handled. Guarded by [stateLock]. */
    @JvmField val pendingChanges: MutableSet<Any?> = LinkedHashSet()
    /** A run waiting for work, resumed once there is some. Guarded by [stateLock]. */
    @JvmField var workWaiter: Continuation<Any?>? = null
    private val compositions = ArrayList(compositions)

    /**
     * Under [stateLock]: the waiting continuation to resume when there is work for a running
     * runner (it is taken), else null.
     */
    fun pendingWork(): Continuation<Any?>? {
        if (runnerJob == null || pendingChanges.isEmpty()) return null
        val waiter = workWaiter
        workWaiter = null
        return waiter
    }

    /** A copy of the compositions this runner drives. Called under [stateLock]. */
    fun knownCompositions(): List<TrackedComposition> = ArrayList(compositions)

    companion object {
        /** Info of every runner that is currently running, in start order. */
        @JvmField
        val runningRunners: MutableStateFlow<OrderedSet> = MutableStateFlow(OrderedSet.EMPTY)
    }
}
