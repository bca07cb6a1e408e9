package unnamed

/** Collection helpers. */
object CollectionSizes {
    /** The size of [iterable] when it is a collection, else 10. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
