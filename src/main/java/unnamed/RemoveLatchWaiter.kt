package unnamed

import kotlin.coroutines.Continuation

/** Cancel handler taking [waiter] off the waiter list of the [Latch] latch in [owner] (variant 2). */
class RemoveLatchWaiter(@JvmField val variant: Int, @JvmField val owner: Any, @JvmField val waiter: Continuation<Any?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val latch = owner as Latch
        synchronized(latch.lock) { latch.waiters.remove(waiter) }
    }
}
