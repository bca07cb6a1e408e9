package unnamed

/** Hands out values one at a time; null means there are no more. */
fun interface ValueSupplier : Function<Any?> {
    fun next(): Any?
}
