package unnamed

/** The end of an earlier interaction [start]. */
class InteractionEndEvent(@JvmField val start: InteractionEvent?) : InteractionEvent
