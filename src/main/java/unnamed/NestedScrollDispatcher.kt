package unnamed

import kotlin.coroutines.Continuation

/**
 * Nested scroll dispatcher: [node] is the node it dispatches for. The fling phases go to the
 * attached node's parent and return the consumed velocity boxed in [Velocity].
 */
class NestedScrollDispatcher {
    @JvmField var node: NestedScrollNode? = null

    private fun parent(): NestedScrollNode? {
        val node = this.node
        return if (node != null && node.isAttached) NodeTree.nestedScrollParent(node) as NestedScrollNode? else null
    }

    /** Pre-fling phase for [available]. */
    fun dispatchPreFling(available: Long, completion: Continuation<Any?>): Any? = Velocity(parent()?.preFling(available) ?: 0L)

    /** Post-fling phase for what is [available] after [consumed]. */
    fun dispatchPostFling(available: Long, consumed: Long, completion: Continuation<Any?>): Any? =
        Velocity(parent()?.postFling(consumed, available) ?: 0L)
}
