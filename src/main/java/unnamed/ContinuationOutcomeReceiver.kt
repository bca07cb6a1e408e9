/*
 * Bridges an Android OutcomeReceiver callback to a coroutine continuation, resuming it with a
 * success or a failure.
 */
package unnamed

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/** Resumes [continuation] once with the outcome delivered to this receiver. */
class ContinuationOutcomeReceiver(@JvmField val continuation: Continuation<Any?>) : OutcomeReceiver<Any?, Throwable> {
    /**
     * Whichever of onResult and onError wins this compare-and-set resumes the continuation; any
     * later callback is dropped, since a continuation may resume only once.
     */
    private val done = AtomicBoolean(false)

    override fun onResult(result: Any?) {
        if (done.compareAndSet(false, true)) continuation.resumeWith(Result.success(result))
    }

    override fun onError(error: Throwable) {
        if (done.compareAndSet(false, true)) continuation.resumeWith(Result.failure(error))
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${done.get()})"
}
