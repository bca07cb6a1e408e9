package unnamed

import kotlinx.coroutines.CoroutineScope

/** Handles each event received on [events] with [handler]. */
class EventProcessor(@JvmField val events: EventChannel, @JvmField val handler: (CoroutineScope, Any?) -> Unit)
