/*
 * Animates spec.animation toward targetValue with a default spring, reporting frames through an
 * AnimationStepCallback, then passes spec.scrollTarget and the same ScrollReceiver to the
 * animator's finish step. apply builds a fresh instance through create. create copies spec,
 * targetValue and animator and stores the receiver in frame, and invokeSuspend then runs the
 * steps. label records where to resume: 0 starts the animation, 1 resumes after it and calls
 * finish, and 2 ends after finish.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateValueCoroutine(
    val spec: SettleRequest?,
    val targetValue: Float,
    val animator: FlingFinisher?,
    completion: Continuation<Any?>?
) : CoroutineBlock(2, completion), BinaryFunction {
    var label = 0
    /**
     * Holds the ScrollReceiver from create until finish is called; it is set to null before finish
     * because label 2 no longer reads it.
     */
    var frame: Any? = null

    override fun apply(value: Any?, completion: Any?): Any? {
        val receiver = value as ScrollReceiver?
        return (create(completion as Continuation<Any?>?, receiver) as AnimateValueCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val targetValue = this.targetValue
        val animator = this.animator
        val coroutine = AnimateValueCoroutine(spec, targetValue, animator, completion)
        coroutine.frame = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val animator = this.animator
        val spec = this.spec
        val suspended = COROUTINE_SUSPENDED
        val receiver: ScrollReceiver?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            receiver = frame as ScrollReceiver?
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            receiver = frame as ScrollReceiver?
            val animationSpec = AnimationSpecs.spring(0.0f, null, 7)
            val animation = spec!!.animation
            val sequential = spec.sequential
            val callback = AnimationStepCallback(spec, animator, receiver, 2)
            // frame must be stored and label set to 1 before animateTo, because if animateTo
            // suspends, the next invokeSuspend reads the receiver back from frame in the label 1
            // branch.
            frame = receiver
            this.label = 1
            // When animateTo completes without suspending, control falls through to the finish
            // step within this same call.
            if (Animations.animateTo(animation, targetValue, animationSpec, sequential, callback, this) === suspended) {
                return suspended
            }
        }
        val target = spec!!.scrollTarget
        frame = null
        this.label = 2
        if (animator!!.finish(receiver, target, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
