package unnamed

/** A sampler tagged with an int (22 for the zero sampler). */
class TaggedSampler(@JvmField val tag: Int)
