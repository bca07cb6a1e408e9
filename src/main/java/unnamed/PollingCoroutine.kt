/*
 * Holds two suspending blocks, chosen by caseId. Case 0 waits for a job to finish, then emits a
 * PressStart built from durationMillis followed by its matching PressRelease to the sink. Case 1
 * runs animateFrom with the value of logic.toAxisFloat(durationMillis) and reports through a
 * DecayCallback built from the float box, the logic and the scroll scope. create copies source,
 * durationMillis and collector into a new instance, and for case 1 it also stores apply's scroll
 * scope in retryRequest.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PollingCoroutine(
    val source: Any?,
    val durationMillis: Long,
    val collector: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : CoroutineBlock(2, completion), BinaryFunction {
    var label = 0
    /**
     * Case 0 keeps the PressRelease here between emitting the press and emitting the release; case
     * 1 keeps the scroll scope from apply.
     */
    var retryRequest: Any? = null

    override fun apply(value: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        return when (caseId) {
            0 -> {
                val scopeArg = value as CoroutineScope?
                (create(completion as Continuation<Any?>?, scopeArg) as PollingCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scrollScope = value as ScrollingScope?
                (create(completion as Continuation<Any?>?, scrollScope) as PollingCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val caseId = this.caseId
        val collector = this.collector
        val source = this.source
        return when (caseId) {
            0 -> {
                // Case 0 does not keep apply's scope argument.
                val job = source as JobHandle?
                val sink = collector as InteractionSink?
                PollingCoroutine(job, durationMillis, sink, completion, 0)
            }
            else -> {
                val logic = source as ScrollLogic?
                val box = collector as Ref.FloatRef?
                val coroutine = PollingCoroutine(logic, durationMillis, box, completion, 1)
                coroutine.retryRequest = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        var outcome: Any? = Unit
        val collector = this.collector
        val durationMillis = this.durationMillis
        val suspended = COROUTINE_SUSPENDED
        val source = this.source
        when (caseId) {
            0 -> {
                val sink = collector as InteractionSink
                val label = this.label
                val release: PressRelease
                // Labels: 1 resumes after join, 2 after the press is emitted, and 3 after the
                // release is emitted.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            ResultChecks.throwOnFailure(result)
                            return outcome
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The release built before the press was emitted is restored, so the emitted
                    // PressRelease wraps that same PressStart.
                    release = retryRequest as PressRelease
                    ResultChecks.throwOnFailure(result)
                } else {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val job = source as JobHandle
                        this.label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    // Example: durationMillis 500 gives PressStart(500), and the PressRelease
                    // wraps that same press object.
                    val press = PressStart(durationMillis)
                    release = PressRelease(press)
                    // Saved before the press is emitted because the label 2 branch reads it back
                    // after resuming.
                    retryRequest = release
                    this.label = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // Cleared before the release is emitted, which is the last suspension.
                retryRequest = null
                this.label = 3
                if (sink.emit(release, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                val logic = source as ScrollLogic
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // For case 1, retryRequest holds the ScrollingScope that create stored.
                    val scrollScope = retryRequest as ScrollingScope?
                    val velocity = logic.toAxisFloat(durationMillis)
                    val box = collector as Ref.FloatRef?
                    val callback = DecayCallback(box, logic, scrollScope, 2)
                    this.label = 1
                    // Label 1 is set before animateFrom so that a resumption only checks the
                    // result and returns Unit.
                    if (Animations.animateFrom(velocity, null, callback, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
