/*
 * Two-state suspending block that receives one element from a channel; apply makes a fresh copy
 * through create and runs it, and label tracks whether the receive has started.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Block that receives the next element from [channel]; [caseId] is kept from its caller. */
class ChannelReceiveBlock(
    @JvmField val channel: ReceiveChannel<*>?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) : CoroutineBlock(2, completion), BinaryFunction {
    var label = 0

    override fun apply(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, value) as ChannelReceiveBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = ChannelReceiveBlock(channel, completion, caseId)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The label is set before the receive starts, so that resuming with the element
                // lands in case 1.
                label = 1
                val channel = channel!!
                // This yields the element directly when one is ready; otherwise it returns
                // COROUTINE_SUSPENDED, and the element is delivered to this block later.
                return (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
