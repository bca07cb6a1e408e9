package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over the remaining elements of an iterator. */
public final class SequenceIterator implements Sequence<Object> {
    private final Iterator<?> source;

    public SequenceIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source;
    }
}
