package unnamed

import android.view.Choreographer

/** A frame callback resuming [continuation] with what [onFrame] returns for the frame time. */
class ResumeOnFrame(
    @JvmField val continuation: CancellableContinuationImpl,
    @JvmField val dispatcher: FrameAwareDispatcher,
    @JvmField val onFrame: Function1<Any?, Any?>?,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame?.invoke(frameTimeNanos) })
    }
}
