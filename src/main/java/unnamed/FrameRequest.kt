package unnamed

/** A frame request: the continuation to resume and the frame function. */
class FrameRequest {
    @JvmField var continuation: CancellableContinuationImpl? = null
    @JvmField var onFrame: Function1<Any?, Any?>? = null
}
