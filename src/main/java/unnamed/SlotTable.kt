package unnamed

/** The slots a composition stores its groups' data in. */
class SlotTable(@JvmField var slots: Array<Any?>)
