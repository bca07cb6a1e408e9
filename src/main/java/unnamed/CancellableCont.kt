package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicInteger

/**
 * A one-shot continuation over [delegate] that the caller either gets the value from at once
 * ([getResult] after a resume) or suspends on ([getResult] first, the value delivered later).
 * Mode 1 is cancellable: once [initCancellability] ran, cancelling the delegate's job resumes it
 * with a CancellationException.
 */
class CancellableCont(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) {
    private val decision = AtomicInteger(UNDECIDED)
    @Volatile
    private var state: Any? = null
    private var handle: DisposableHandle? = null

    /** Listens for the job's cancellation when [mode] is cancellable. */
    fun initCancellability() {
        if (mode != 1) return
        val job = delegate.context[Job] ?: return
        handle = job.invokeOnCompletion { cause ->
            if (cause != null) resumeWith(FailureResult(cause as? CancellationException ?: CancellationException("Job was cancelled", cause)))
        }
    }

    /** Delivers a value or a [FailureResult]; only the first call counts. */
    fun resumeWith(value: Any?) {
        synchronized(this) {
            if (state != null) return
            state = Box(value)
        }
        handle?.dispose()
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) {
            // the caller already suspended: deliver through the delegate
            delegate.resumeWith(if (value is FailureResult) Result.failure(value.exception) else Result.success(value))
        }
    }

    /** The delivered value (a failure is thrown), or COROUTINE_SUSPENDED when none came yet. */
    fun getResult(): Any? {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        val value = (state as Box).value
        ResultChecks.throwOnFailure(value)
        return value
    }

    private class Box(@JvmField val value: Any?)

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}
