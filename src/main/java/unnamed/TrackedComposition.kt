package unnamed

/** A composition known to a [CompositionRunner], with its slot table. */
class TrackedComposition(@JvmField val slotTable: SlotTable)
