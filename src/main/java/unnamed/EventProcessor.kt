package unnamed

/** Handles each event received on [events] with [handler]. */
class EventProcessor(@JvmField val events: EventChannel, @JvmField val handler: (Scope, Any?) -> Unit)
