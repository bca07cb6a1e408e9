/*
 * A suspend block that scrolls a scroll scope by one axis of a packed offset and adds what was
 * consumed to a shared total. Calling it as a function creates a fresh copy that holds the given
 * scope and runs it at once, so each call scrolls once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Scroll block (variant 1): scrolls the [ScrollScope] scope by [offset] along [state]'s orientation and
 * adds what was consumed to [accumulated].
 */
class ScrollByBlock(
    @JvmField val state: ScrollableState,
    @JvmField val offset: Long,
    @JvmField val accumulated: Ref.FloatRef,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, scope) as ScrollByBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val block = ScrollByBlock(state, offset, accumulated, completion, variant)
        block.scope = value
        return block
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val scrollScope = scope as ScrollScope
        // toFloat keeps the component along the state's orientation, so for a horizontal state an
        // offset of x 12, y 5 scrolls by 12.
        accumulated.element += scrollScope.scrollBy(state.toFloat(offset))
        return Unit
    }
}
