package unnamed

/** An element's neighbours in an [OrderedSet]; [Markers.END_OF_CHAIN] at the ends. */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
