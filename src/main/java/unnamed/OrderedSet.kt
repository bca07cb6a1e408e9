package unnamed

/**
 * An immutable insertion-ordered set: each element maps to its [Links], and the chain runs from
 * [firstElement] to [lastElement] ([Markers.END_OF_CHAIN] for both when empty).
 */
class OrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val links: Map<Any?, Links>) {
    fun isEmpty(): Boolean = links.isEmpty()

    companion object {
        /** The set with no elements. */
        @JvmField
        val EMPTY = OrderedSet(Markers.END_OF_CHAIN, Markers.END_OF_CHAIN, emptyMap())
    }
}

/** A copy of this link map with [key] mapped to [value]; the map itself is not changed. */
fun Map<Any?, Links>.withEntry(key: Any?, value: Links): Map<Any?, Links> = LinkedHashMap(this).also { it[key] = value }
