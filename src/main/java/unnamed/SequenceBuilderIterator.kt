/*
 * Runs a generator block lazily. This object is both the block's receiver and its completion.
 * hasNext starts or resumes the block until yieldValue stores a value or the block ends, and next
 * hands out the stored value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A sequence scope and the iterator over what its [block] yields through [yieldValue]. */
class SequenceBuilderIterator(private val block: Function2<Any?, Any?, Any?>) : Iterator<Any?>, Continuation<Any?> {
    private var nextValue: Any? = null
    private var hasValue = false
    private var done = false
    private var nextStep: Continuation<Any?>? = null
    private var started = false

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /** Yields [value] and suspends until the next one is asked for. */
    fun yieldValue(value: Any?, completion: Continuation<Any?>): Any? {
        nextValue = value
        hasValue = true
        nextStep = completion
        return COROUTINE_SUSPENDED
    }

    override fun hasNext(): Boolean {
        // This loops because a resume can finish the block without yielding, and resumeWith then
        // sets done.
        while (!hasValue && !done) {
            if (!started) {
                started = true
                val outcome = block.invoke(this, this)
                // A block that returns without suspending has finished, so no more values can
                // come.
                if (outcome !== COROUTINE_SUSPENDED) done = true
            } else {
                val step = nextStep
                if (step == null) {
                    done = true
                    break
                }
                nextStep = null
                step.resumeWith(Result.success(Unit))
            }
        }
        return hasValue
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        // Clearing the flag makes the next hasNext resume the block for the following value.
        hasValue = false
        return nextValue
    }

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        done = true
    }
}
