package unnamed

/**
 * Apply observer of a [CompositionRunner]: records the changed states as work for the runner and
 * wakes a runner waiting for work. [caseId] is kept from its caller.
 */
class ObserverCallback(@JvmField val caseId: Int, @JvmField val runner: CompositionRunner) : (Set<Any?>, Any?) -> Unit {
    override fun invoke(changed: Set<Any?>, snapshot: Any?) {
        val waiter = synchronized(runner.stateLock) {
            if (runner.stateFlow.value < RunnerState.Idle) return
            runner.pendingChanges.addAll(changed)
            runner.pendingWork()
        }
        waiter?.resumeWith(Result.success(Unit))
    }
}
