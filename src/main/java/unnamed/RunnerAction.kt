package unnamed

/** The work a [CompositionRunner] runs while it owns its job: given its scope and frame clock. */
typealias RunnerAction = suspend (ScopeHandle, FrameClock?) -> Unit
