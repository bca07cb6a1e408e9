package unnamed

/**
 * Nested scroll dispatcher: [a] is the node it dispatches for. The fling phases go to the
 * attached node's parent and return the consumed velocity boxed in [ol1].
 */
class do0 {
    @JvmField var a: ho0? = null

    private fun parent(): ho0? {
        val node = a
        return if (node != null && node.q) lr0.w(node) as ho0? else null
    }

    /** Pre-fling phase for [available]. */
    fun b(available: Long, completion: al): Any? = ol1(parent()?.preFling(available) ?: 0L)

    /** Post-fling phase for what is [available] after [consumed]. */
    fun a(available: Long, consumed: Long, completion: al): Any? =
        ol1(parent()?.postFling(consumed, available) ?: 0L)
}
