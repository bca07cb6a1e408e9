package unnamed

/**
 * A set of ids: bits of [e] are lowerBound+0..63, bits of [d] are lowerBound+64..127, and [g]
 * holds the sorted ids below [f].
 */
class IdSet(@JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: LongArray?) {
    /** The ids in order, yielded by a [BitSetCollector]. */
    fun ids(): Iterator<Any?> = SequenceBuilderIterator(BitSetCollector(this, null))
}
