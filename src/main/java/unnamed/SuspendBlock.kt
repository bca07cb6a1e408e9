package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A block called with each event of [processor] (and the completion); it hands the event to the processor's handler in [scope]. */
class SuspendBlock(
    @JvmField val processor: EventProcessor,
    @JvmField val scope: CoroutineScope,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    var event: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1) as SuspendBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val next = SuspendBlock(processor, scope, completion, variant)
        next.event = value
        return next
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        processor.handler(scope, event)
        return Unit
    }
}
