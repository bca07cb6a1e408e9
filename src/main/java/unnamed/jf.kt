package unnamed

/** Collection helpers. */
object jf {
    /** The size of [iterable] when it is a collection, else 10. */
    @JvmStatic
    fun V(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
