package unnamed

/** A scheduler with a fixed pool size. */
class FixedPoolScheduler(@JvmField val poolSize: Int)
