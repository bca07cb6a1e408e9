package unnamed

/** List helpers. */
object hf {
    /** A read-only copy of [iterable] in its order. */
    @JvmStatic
    fun <T> m0(iterable: Iterable<T>): List<T> = iterable.toList()
}
