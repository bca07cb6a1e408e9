package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A hash set of objects (null allowed) in open-addressed slots. Each slot has one metadata byte,
 * eight to a long: 0x80 empty, 0xFE deleted, 0xFF the end sentinel after the last slot, or below
 * 0x80 a full slot holding the low seven bits of its element's hash. The capacity is 0 or one less
 * than a power of two, and at least one slot always stays empty so a probe ends.
 */
public final class HashedObjectSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    /** The metadata of a set with no slots: one group holding only the sentinel. */
    private static final long[] EMPTY_GROUP = {0x80808080808080FFL};

    public Object[] elements;
    public long[] metadata;
    public int size;
    private int capacity;
    /** How many more elements can go into empty slots before the slots are rebuilt. */
    private int growthLimit;

    public HashedObjectSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(normalizeCapacity(initialCapacity));
    }

    private static int normalizeCapacity(int requested) {
        if (requested == 0) {
            return 0;
        }
        int wanted = Math.max(7, requested);
        return -1 >>> Integer.numberOfLeadingZeros(wanted);
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        elements = new Object[newCapacity];
        if (newCapacity == 0) {
            metadata = EMPTY_GROUP;
        } else {
            metadata = new long[(newCapacity + 15) / 8];
            Arrays.fill(metadata, ALL_EMPTY);
            writeByte(newCapacity, SENTINEL);
        }
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - size;
    }

    private long readByte(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void writeByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = (element == null ? 0 : element.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int findIndex(Object element) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(element);
        long h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        while (true) {
            long slot = readByte(index);
            if (slot == EMPTY) {
                return -1;
            }
            if (slot == h2 && Objects.equals(elements[index], element)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
    }

    /** The slot for a new element: the first deleted or empty one on its probe, after growing if needed. */
    private int findInsertIndex(int h) {
        while (true) {
            if (capacity != 0) {
                int index = (h >>> 7) & capacity;
                while (true) {
                    long slot = readByte(index);
                    if (slot == DELETED || (slot == EMPTY && growthLimit > 0)) {
                        return index;
                    }
                    if (slot == EMPTY) {
                        break;
                    }
                    index = (index + 1) & capacity;
                }
            }
            resize();
        }
    }

    /** Rebuilds the slots: in place to drop deleted ones when few are full, else at twice the size. */
    private void resize() {
        int newCapacity = capacity == 0 ? 7
                : (capacity > 8 && (long) size * 32 <= (long) capacity * 25) ? capacity : capacity * 2 + 1;
        Object[] oldElements = elements;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        int count = size;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                addElement(oldElements[i]);
            }
        }
        size = count;
    }

    /** Adds the element, replacing an equal one. */
    public void addElement(Object element) {
        int existing = findIndex(element);
        if (existing >= 0) {
            elements[existing] = element;
            return;
        }
        int h = hash(element);
        int index = findInsertIndex(h);
        if (readByte(index) == EMPTY) {
            growthLimit--;
        }
        size++;
        writeByte(index, h & 0x7F);
        elements[index] = element;
    }

    /** True when the element was not in the set. */
    public boolean add(Object element) {
        int oldSize = size;
        addElement(element);
        return size != oldSize;
    }

    public void removeElement(Object element) {
        int index = findIndex(element);
        if (index >= 0) {
            removeElementAt(index);
        }
    }

    /** True when the element was in the set. */
    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index >= 0) {
            removeElementAt(index);
        }
        return index >= 0;
    }

    /** Empties a full slot; the slot stays marked deleted so probes past it go on. */
    public void removeElementAt(int index) {
        size--;
        writeByte(index, DELETED);
        elements[index] = null;
    }

    public void clear() {
        size = 0;
        if (metadata != EMPTY_GROUP) {
            Arrays.fill(metadata, ALL_EMPTY);
            writeByte(capacity, SENTINEL);
        }
        Arrays.fill(elements, null);
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** The first full slot at or after the index, or -1. */
    public int nextIndex(int from) {
        for (int i = from; i < capacity; i++) {
            if (readByte(i) < 0x80L) {
                return i;
            }
        }
        return -1;
    }

    /** Equal when the other is a set of this class with the same elements. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HashedObjectSet)) {
            return false;
        }
        HashedObjectSet set = (HashedObjectSet) other;
        if (set.size != size) {
            return false;
        }
        for (int i = nextIndex(0); i >= 0; i = nextIndex(i + 1)) {
            if (!set.contains(elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = nextIndex(0); i >= 0; i = nextIndex(i + 1)) {
            result += Objects.hashCode(elements[i]);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = nextIndex(0); i >= 0; i = nextIndex(i + 1)) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            Object element = elements[i];
            builder.append(element == this ? "(this)" : String.valueOf(element));
        }
        return builder.append(']').toString();
    }
}
