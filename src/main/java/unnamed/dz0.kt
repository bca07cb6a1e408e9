package unnamed

/** A frame source: pending requests get the next frame time passed to [sendFrame]. */
class dz0 {
    @JvmField val pending: MutableList<bc> = ArrayList()

    /** Runs every pending request with [frameTimeNanos] and resumes its waiter. */
    fun sendFrame(frameTimeNanos: Long) {
        val batch: List<bc>
        synchronized(pending) {
            batch = ArrayList(pending)
            pending.clear()
        }
        for (request in batch) {
            request.a?.resumeWith(runCatching { request.b?.invoke(frameTimeNanos) })
        }
    }
}
