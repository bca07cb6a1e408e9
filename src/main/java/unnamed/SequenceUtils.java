package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers for Java callers. */
public final class SequenceUtils {
    private SequenceUtils() {}

    /** An iterable over the sequence, iterating it on each call to iterator(). */
    public static Iterable<Object> toIterable(Sequence<Object> sequence) {
        return SequencesKt.asIterable(sequence);
    }
}
