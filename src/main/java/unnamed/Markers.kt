package unnamed

/** Marker values. */
object Markers {
    /** Stands for "no element" at either end of an [OrderedSet]'s chain. */
    @JvmField
    val END_OF_CHAIN: Any = Any()
}
