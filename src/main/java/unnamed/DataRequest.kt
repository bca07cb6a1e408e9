package unnamed

/** A complication data request: which complication, and the type the watch face asked for. */
class DataRequest(@JvmField val complicationId: Int, @JvmField val type: ComplicationType)
