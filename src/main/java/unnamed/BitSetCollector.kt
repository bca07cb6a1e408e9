/*
 * Yields the Long ids of an IdSet one at a time as a resumable step function. It yields every
 * entry of belowBound first, then lowerBound + i for each set bit i of lowerSet, then lowerBound +
 * 64 + i for each set bit i of upperSet. invoke uses create to build a fresh collector bound to a
 * SequenceBuilderIterator and runs its first step. Each later invokeSuspend picks up at the phase
 * in label and the position in index. When all three sources are exhausted it returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Yields the below-bound ids, then the lower and the upper 64-bit windows of [bitSet]. */
class BitSetCollector(
    @JvmField val bitSet: IdSet,
    completion: Continuation<Any?>?,
) : CoroutineBlock(completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the belowBound array while its entries are being yielded, and is null during both
     * bit-window phases.
     */
    @JvmField var pending: LongArray? = null
    /**
     * Position of the last value yielded in the current phase. On resume, scanning continues at
     * index + 1.
     */
    @JvmField var index: Int = 0
    /**
     * Length of pending, used only in the belowBound phase.
     */
    @JvmField var size: Int = 0
    /**
     * Phase of the last yield: 0 means not started, 1 below-bound entries, 2 the lower window, 3
     * the upper window.
     */
    @JvmField var label: Int = 0
    /**
     * The SequenceBuilderIterator passed to create, read back on every resume.
     */
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val sequenceScope = scope as SequenceBuilderIterator
        // A new collector is built for each invoke, so the label and index of this instance stay
        // untouched.
        return (create(completion as Continuation<Any?>, sequenceScope) as BitSetCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Only bitSet is copied, and label and index start at zero, so the copy begins with the
        // below-bound phase.
        val collector = BitSetCollector(bitSet, completion)
        collector.scope = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val bitSet = this.bitSet
        // The three IdSet fields are read on every step, so each resume sees their current values.
        val upperSet = bitSet.upperSet
        val lowerBound = bitSet.lowerBound
        val lowerSet = bitSet.lowerSet
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        lateinit var sequenceScope: SequenceBuilderIterator
        var upperIndex = 0
        // The labelled run blocks let a resume enter mid-way: return@upperStart goes into the
        // upper loop and return@lowerStart into the lower loop, while return@belowEnd and
        // return@lowerEnd fall through to the next phase.
        run upperStart@{
            run lowerEnd@{
                var lowerIndex = 0
                run lowerStart@{
                    run belowEnd@{
                        val size: Int
                        val below: LongArray
                        val belowIndex: Int
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        val index = this.index
                                        sequenceScope = this.scope as SequenceBuilderIterator
                                        ResultChecks.throwOnFailure(result)
                                        // Example: if upper bit 5 was yielded last, the scan goes
                                        // on from bit 6.
                                        upperIndex = index + 1
                                        return@upperStart
                                    }
                                    // Any label outside 0 to 3 ends here.
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                val index = this.index
                                sequenceScope = this.scope as SequenceBuilderIterator
                                ResultChecks.throwOnFailure(result)
                                lowerIndex = index + 1
                                return@lowerStart
                            }
                            size = this.size
                            val index = this.index
                            below = this.pending!!
                            sequenceScope = this.scope as SequenceBuilderIterator
                            ResultChecks.throwOnFailure(result)
                            belowIndex = index + 1
                        } else {
                            ResultChecks.throwOnFailure(result)
                            sequenceScope = this.scope as SequenceBuilderIterator
                            // A null belowBound skips the first phase entirely.
                            below = bitSet.belowBound ?: return@belowEnd
                            size = below.size
                            belowIndex = 0
                        }
                        if (belowIndex < size) {
                            val value = below[belowIndex]
                            // State is saved before yieldValue because invokeSuspend is re-entered from the top on
                            // resume. Each call to invokeSuspend yields at most one value.
                            this.scope = sequenceScope
                            this.pending = below
                            this.index = belowIndex
                            this.size = size
                            this.label = 1
                            sequenceScope.yieldValue(value, this)
                            return suspended
                        }
                    }
                    // An empty lower window skips its 64-bit scan.
                    if (lowerSet == 0L) {
                        return@lowerEnd
                    }
                    lowerIndex = 0
                }
                // Example: with lowerBound 100 and lowerSet 0b101, this loop yields 100 on one
                // step and 102 on the next.
                while (lowerIndex < 64) {
                    if ((lowerSet and (1L shl lowerIndex)) != 0L) {
                        val value = lowerBound + lowerIndex
                        this.scope = sequenceScope
                        this.pending = null
                        this.index = lowerIndex
                        this.label = 2
                        sequenceScope.yieldValue(value, this)
                        return suspended
                    }
                    lowerIndex++
                }
            }
            // An empty upper window ends the sequence here.
            if (upperSet == 0L) {
                return Unit
            }
            upperIndex = 0
        }
        while (upperIndex < 64) {
            if (((1L shl upperIndex) and upperSet) != 0L) {
                // Example: with lowerBound 100, bit 3 of upperSet yields 167.
                val value = lowerBound + upperIndex + 64L
                this.scope = sequenceScope
                this.pending = null
                this.index = upperIndex
                this.label = 3
                sequenceScope.yieldValue(value, this)
                return suspended
            }
            upperIndex++
        }
        return Unit
    }
}
