/*
 * Walks the set's occupied slots by asking it for the next index from a start slot; a negative
 * index ends the walk.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMutableIterator;

/** Iterates the set behind an {@link ObjectSetWrapper} in slot order; remove drops the last element returned. */
public final class ObjectSetIterator implements Iterator<Object>, KMutableIterator {
    private final HashedObjectSet set;
    /**
     * Slot of the element last returned by next, or -1 when there is none, so calling remove
     * before next, or twice in a row, throws IllegalStateException.
     */
    private int current = -1;
    private int next;

    public ObjectSetIterator(ObjectSetWrapper wrapper) {
        this.set = wrapper.mutableBase;
        this.next = set.nextIndex(0);
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Object next() {
        if (next < 0) {
            throw new NoSuchElementException();
        }
        current = next;
        next = set.nextIndex(current + 1);
        return set.elements[current];
    }

    @Override
    public void remove() {
        if (current < 0) {
            throw new IllegalStateException();
        }
        set.removeElementAt(current);
        current = -1;
    }
}
