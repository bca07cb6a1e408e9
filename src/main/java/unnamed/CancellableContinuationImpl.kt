package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation that either hands its value back to the caller of [getResult] (when resumed
 * first) or resumes [delegate] later (when [getResult] suspended first). Cancel handlers added by
 * [invokeOnCancellation] run on [cancel].
 */
class CancellableContinuationImpl(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val lock = Any()
    private var decision = UNDECIDED
    private var outcome: Result<Any?>? = null
    private var handler: ((Throwable?) -> Unit)? = null
    private var cancelled = false

    override val context: CoroutineContext get() = delegate.context

    /** Prepares cancellation; nothing to attach without a parent job here. */
    fun initCancellability() {}

    /** Keeps [onCancel], run once if this continuation is cancelled before it resumes. */
    fun invokeOnCancellation(onCancel: (Throwable?) -> Unit) {
        synchronized(lock) { handler = onCancel }
    }

    /** Cancels before resumption: runs the handler and resumes [delegate] with the failure. */
    fun cancel(cause: Throwable? = null): Boolean {
        val onCancel: ((Throwable?) -> Unit)?
        synchronized(lock) {
            if (outcome != null || cancelled) return false
            cancelled = true
            onCancel = handler
        }
        val error = cause ?: java.util.concurrent.CancellationException("Continuation cancelled")
        onCancel?.invoke(error)
        resumeWith(Result.failure(error))
        return true
    }

    /** The value when already resumed (a failure is thrown), else COROUTINE_SUSPENDED. */
    fun getResult(): Any? {
        synchronized(lock) {
            val done = outcome
            if (done == null) {
                decision = SUSPENDED
                return COROUTINE_SUSPENDED
            }
            return done.getOrThrow()
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        val resumeDelegate: Boolean
        synchronized(lock) {
            if (outcome != null) {
                if (cancelled) return
                throw IllegalStateException("Already resumed")
            }
            outcome = result
            resumeDelegate = decision == SUSPENDED
        }
        if (resumeDelegate) delegate.resumeWith(result)
    }

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
    }
}
