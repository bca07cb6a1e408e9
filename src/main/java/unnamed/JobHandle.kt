package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A kotlinx [Job] seen from the written-out blocks: join and cancel take the continuation form. */
class JobHandle(@JvmField val job: Job) {
    /** Suspends until the job has completed; returns COROUTINE_SUSPENDED or Unit. */
    fun join(continuation: Continuation<Any?>): Any? =
        (suspend { job.join() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Cancels the job with an optional cause. */
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}
