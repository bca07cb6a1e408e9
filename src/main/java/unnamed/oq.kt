package unnamed

/** A scheduler with a fixed pool size. */
class oq(@JvmField val a: Int)
