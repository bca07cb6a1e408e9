package unnamed

import android.view.Choreographer

/**
 * Runs queued frame callbacks on [choreographer]: callbacks join [callbacks] under [lock], and
 * [frameCallback] is posted once per batch while [scheduled] is true.
 */
class ChoreographerFrameQueue(@JvmField val choreographer: Choreographer) {
    @JvmField val lock: Any = Any()
    @JvmField val callbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
    @JvmField var scheduled: Boolean = false
    @JvmField val frameCallback: Choreographer.FrameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch: List<Choreographer.FrameCallback>
        synchronized(lock) {
            batch = ArrayList(callbacks)
            callbacks.clear()
            scheduled = false
        }
        for (callback in batch) callback.doFrame(frameTimeNanos)
    }
}
