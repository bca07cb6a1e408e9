package unnamed

import android.view.Choreographer

/**
 * Runs queued frame callbacks on Choreographer [f]: callbacks join [j] under lock [h], and [n] is
 * posted once per batch while [m] is true.
 */
class ChoreographerFrameQueue(@JvmField val f: Choreographer) {
    @JvmField val h: Any = Any()
    @JvmField val j: MutableList<Choreographer.FrameCallback> = ArrayList()
    @JvmField var m: Boolean = false
    @JvmField val n: Choreographer.FrameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch: List<Choreographer.FrameCallback>
        synchronized(h) {
            batch = ArrayList(j)
            j.clear()
            m = false
        }
        for (callback in batch) callback.doFrame(frameTimeNanos)
    }
}
