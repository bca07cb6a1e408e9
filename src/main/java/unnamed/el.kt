package unnamed

/** One element of a [gl] context, found under its key. */
interface el : gl {
    fun getKey(): fl
}
