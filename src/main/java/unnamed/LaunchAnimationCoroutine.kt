/*
 * Runs a fresh AnimateValueCoroutine as the block of a scroll on spec.scrollTarget and suspends
 * until that scroll returns. create copies spec, targetValue and animator but drops the scope
 * argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs an AnimateValueCoroutine inside spec.scrollTarget.scroll at MutatePriority.Default.
 */
class LaunchAnimationCoroutine(
    val spec: SettleRequest?,
    val targetValue: Float,
    val animator: FlingFinisher?,
    completion: Continuation<Any?>?
) : CoroutineBlock(2, completion), BinaryFunction {
    var label = 0

    override fun apply(value: Any?, completion: Any?): Any? {
        val scopeArg = value as CoroutineScope?
        return (create(completion as Continuation<Any?>?, scopeArg) as LaunchAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val targetValue = this.targetValue
        val animator = this.animator
        return LaunchAnimationCoroutine(spec, targetValue, animator, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val unit = Unit
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // label is set before the scroll so that resuming after a suspension takes the label 1
        // branch and finishes with Unit.
        this.label = 1
        val spec = this.spec
        val target = spec!!.scrollTarget
        val block = AnimateValueCoroutine(spec, targetValue, animator, null)
        val scrolled = target.scroll(MutatePriority.Default, block, this)
        val suspended = COROUTINE_SUSPENDED
        // Any non-suspended result from scroll becomes Unit, so this returns COROUTINE_SUSPENDED
        // only when scroll itself suspended.
        if ((if (scrolled !== suspended) unit else scrolled) === suspended) {
            return suspended
        }
        return unit
    }
}
