/*
 * Emits one interaction to an InteractionSink as a single suspending step, with caseId choosing
 * what is sent. Case 0 wraps the PressStart in a new PressRelease and emits that, while cases 1
 * and 2 emit the PressStart itself. apply makes a fresh instance through create, which keeps flow,
 * request and caseId, then runs invokeSuspend on it. The scope passed to apply is only cast and is
 * never stored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class EmitCoroutine : CoroutineBlock, BinaryFunction {
    var label = 0
    val caseId: Int
    val flow: InteractionSink?
    val request: PressStart?

    constructor(flow: InteractionSink?, request: PressStart?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.flow = flow
        this.request = request
    }

    /**
     * The argument order differs from the other constructor: request comes first, and caseId is
     * always 0.
     */
    constructor(request: PressStart?, flow: InteractionSink?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 0
        this.request = request
        this.flow = flow
    }

    override fun apply(value: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        val scopeArg = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return when (caseId) {
            0 -> (create(continuation, scopeArg) as EmitCoroutine).invokeSuspend(unit)
            1 -> (create(continuation, scopeArg) as EmitCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scopeArg) as EmitCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val caseId = this.caseId
        val request = this.request
        val flow = this.flow
        return when (caseId) {
            0 -> EmitCoroutine(request, flow, completion)
            // Cases 1 and 2 pass their caseId explicitly so the copy keeps the same case.
            1 -> EmitCoroutine(flow, request, completion, 1)
            else -> EmitCoroutine(flow, request, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        // Stays Unit unless emit suspends, when it becomes COROUTINE_SUSPENDED, or the label is
        // invalid, when it becomes null after illegalState.
        var outcome: Any? = Unit
        val request = this.request
        val flow = this.flow
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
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
                    // Example: for a request p, the sink receives PressRelease(p), not p itself.
                    val release = PressRelease(request)
                    // label is set before emit so that a resumption after a suspended emit lands
                    // in the label 1 branch, which only checks the result.
                    this.label = 1
                    if (flow!!.emit(release, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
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
                    this.label = 1
                    if (flow!!.emit(request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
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
                    this.label = 1
                    if (flow!!.emit(request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
