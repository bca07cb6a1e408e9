package unnamed

/** An interaction sent to an [InteractionSink]. */
interface InteractionEvent
