package unnamed

/** Cancel handler taking [waiter] off the waiter list of the [m5] latch in [owner] (variant 2). */
class ih(@JvmField val variant: Int, @JvmField val owner: Any, @JvmField val waiter: al) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val latch = owner as m5
        synchronized(latch.a) { latch.c.remove(waiter) }
    }
}
