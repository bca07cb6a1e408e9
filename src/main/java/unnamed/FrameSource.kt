package unnamed

/** A frame source: pending requests get the next frame time passed to [sendFrame]. */
class FrameSource {
    @JvmField val pending: MutableList<FrameRequest> = ArrayList()

    /** Runs every pending request with [frameTimeNanos] and resumes its waiter. */
    fun sendFrame(frameTimeNanos: Long) {
        val batch: List<FrameRequest>
        synchronized(pending) {
            batch = ArrayList(pending)
            pending.clear()
        }
        for (request in batch) {
            request.continuation?.resumeWith(runCatching { request.onFrame?.invoke(frameTimeNanos) })
        }
    }
}
