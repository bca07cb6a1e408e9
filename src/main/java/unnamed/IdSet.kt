package unnamed

/**
 * A set of ids: bits of [lowerSet] are lowerBound+0..63, bits of [upperSet] are
 * lowerBound+64..127, and [belowBound] holds the sorted ids below [lowerBound].
 */
class IdSet(@JvmField val upperSet: Long, @JvmField val lowerSet: Long, @JvmField val lowerBound: Long, @JvmField val belowBound: LongArray?) {
    /** The ids in order, yielded by a [BitSetCollector]. */
    fun ids(): Iterator<Any?> = SequenceBuilderIterator(BitSetCollector(this, null))
}
