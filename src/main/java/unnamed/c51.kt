package unnamed

/** A sampler tagged with an int (22 for the zero sampler). */
class c51(@JvmField val a: Int)
