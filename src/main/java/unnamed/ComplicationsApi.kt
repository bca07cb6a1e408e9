/*
 * Wraps a Wear SDK ComplicationsManager obtained from the context and turns its callback-based
 * async calls into suspend-style functions. Each function reuses its own continuation frame on
 * resume or makes a new one. It then binds a ContinuationOutcomeReceiver to a cancellable
 * continuation, hands the receiver to the manager, and returns either COROUTINE_SUSPENDED or the
 * finished value. fetchActiveConfigs maps the configurations to ActiveComplication, and
 * updateComplication sends the request's wire data.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.wear.Sdk
import com.google.wear.services.complications.ActiveComplicationConfig
import com.google.wear.services.complications.ComplicationsManager
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Access to complications through the Wear SDK. */
class ComplicationsApi(context: Context) {
    /**
     * Obtained once at construction and shared by both functions.
     */
    @JvmField val complicationsManager: ComplicationsManager =
        Sdk.getWearManager(context, ComplicationsManager::class.java)

    /** Fetches the active configurations of complications. */
    fun fetchActiveConfigs(executor: Executor, completion: Continuation<Any?>): Any? {
        // The sign bit on label marks a frame being resumed. Clearing it leaves the plain label.
        val frame = if (completion is FetchActiveConfigsContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            // The new frame remembers completion as the caller to resume and this as the receiver
            // to re-enter.
            FetchActiveConfigsContinuation(this, completion)
        }
        var result: Any? = frame.result
        val label = frame.label
        // Label 1 means the manager's result arrived through a resume and is already in
        // frame.result.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The label is set before the async call, so a resume from the receiver lands in the
            // label 1 branch.
            frame.label = 1
            val continuation = CancellableContinuationImpl(1, Continuations.intercepted(frame))
            continuation.initCancellability()
            val receiver = ContinuationOutcomeReceiver(continuation)
            complicationsManager.getActiveComplicationConfigsAsync(executor, receiver)
            // getResult returns the value if the receiver has already completed, and
            // COROUTINE_SUSPENDED otherwise.
            result = continuation.getResult()
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Each ActiveComplicationConfig is wrapped in ActiveComplication, keeping the order the manager gave.
        val configs = result as Iterable<ActiveComplicationConfig>
        // sizeOrDefault gives the initial capacity of the list.
        val list = ArrayList<ActiveComplication>(CollectionSizes.sizeOrDefault(configs))
        for (config in configs) {
            list.add(ActiveComplication(config))
        }
        return list.toList()
    }

    /** Initiates a complication update. */
    fun updateComplication(
        complicationId: Int,
        request: ComplicationData,
        executor: Executor,
        completion: Continuation<Any?>,
    ): Any? {
        val frame = if (completion is UpdateComplicationContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            UpdateComplicationContinuation(this, completion)
        }
        val result: Any? = frame.result
        val label = frame.label
        val unit = Unit
        // Collects a failure from either the synchronous start or the resumed result, so both
        // paths reach the single log call below.
        var error: Throwable? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            var outcome: Any? = null
            try {
                frame.label = 1
                val continuation = CancellableContinuationImpl(1, Continuations.intercepted(frame))
                continuation.initCancellability()
                val receiver = ContinuationOutcomeReceiver(continuation)
                // The manager receives request.wireData rather than the ComplicationData itself.
                complicationsManager.updateComplication(complicationId, request.wireData, executor, receiver)
                outcome = continuation.getResult()
            } catch (e: Throwable) {
                error = e
            }
            // Without an error, the caller gets Unit or COROUTINE_SUSPENDED.
            if (error == null) {
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                return unit
            }
        } else {
            // On label 1, throwOnFailure rethrows a failure delivered through the receiver, and
            // the catch below turns it into error.
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
                return unit
            } catch (e: Throwable) {
                error = e
            }
        }
        // Failures are logged, not propagated to the caller.
        Log.e("WearSdkComplicationsApi", "Failed to update complication= $error")
        // Success and failure both return Unit, so callers cannot tell them apart.
        return unit
    }
}
