package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow values are emitted into: kotlinx's [MutableSharedFlow]. */
typealias MutableFlowTarget = MutableSharedFlow<Any?>
