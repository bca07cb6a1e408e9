package unnamed

import kotlin.coroutines.Continuation

/** A latch: [b] tells it is open; waiters in [c] are guarded by lock [a] and resumed by [open]. */
class Latch {
    @JvmField val a: Any = Any()
    @JvmField var b: Boolean = false
    @JvmField var c: MutableList<Continuation<Any?>> = ArrayList()

    /** Opens the latch and resumes every waiter. */
    fun open() {
        val waiters: List<Continuation<Any?>>
        synchronized(a) {
            if (b) return
            b = true
            waiters = c
            c = ArrayList()
        }
        for (waiter in waiters) waiter.resumeWith(Result.success(Unit))
    }
}
