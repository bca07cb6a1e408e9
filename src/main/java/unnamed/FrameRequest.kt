package unnamed

/** A frame request: the continuation to resume (a) and the frame function (b). */
class FrameRequest {
    @JvmField var a: CancellableContinuationImpl? = null
    @JvmField var b: Function1<Any?, Any?>? = null
}
