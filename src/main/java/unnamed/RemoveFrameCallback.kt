package unnamed

import android.view.Choreographer

/**
 * Cancel handler of a frame wait: variant 0 takes [callback] out of the queue of the [ChoreographerFrameQueue] in
 * [owner]; variant 1 removes it from the Choreographer of the [FrameAwareDispatcher] in [owner].
 */
class RemoveFrameCallback(@JvmField val variant: Int, @JvmField val owner: Any, @JvmField val callback: Choreographer.FrameCallback) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (variant == 0) {
            val dispatcher = owner as ChoreographerFrameQueue
            synchronized(dispatcher.lock) { dispatcher.callbacks.remove(callback) }
        } else {
            ((owner as FrameAwareDispatcher).primary as Choreographer).removeFrameCallback(callback)
        }
    }
}
