package unnamed

import kotlinx.coroutines.CoroutineScope

/** The work a [CompositionRunner] runs while it owns its job: given its scope and frame clock. */
typealias RunnerAction = suspend (CoroutineScope, FrameClock?) -> Unit
