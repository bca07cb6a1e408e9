package unnamed

/** Copy-on-write list helpers. */
object ListOps {
    /** A new list: [list] followed by [element]. */
    @JvmStatic
    fun <T> plusElement(list: List<T>, element: T): List<T> = list + element
}
