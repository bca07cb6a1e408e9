package unnamed

import kotlin.coroutines.Continuation

/** A latch: [isOpen] tells it is open; [waiters] are guarded by [lock] and resumed by [open]. */
class Latch {
    @JvmField val lock: Any = Any()
    @JvmField var isOpen: Boolean = false
    @JvmField var waiters: MutableList<Continuation<Any?>> = ArrayList()

    /** Opens the latch and resumes every waiter. */
    fun open() {
        val waiters: List<Continuation<Any?>>
        synchronized(lock) {
            if (isOpen) return
            isOpen = true
            waiters = this.waiters
            this.waiters = ArrayList()
        }
        for (waiter in waiters) waiter.resumeWith(Result.success(Unit))
    }
}
