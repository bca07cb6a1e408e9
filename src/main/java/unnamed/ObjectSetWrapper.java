package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;

public final class ObjectSetWrapper implements MappedMarker, Set, MutableSetMarker {
    public final HashedObjectSet base;
    public final HashedObjectSet mutableBase;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public ObjectSetWrapper(HashedObjectSet base) {
        this.base = base;
        this.mutableBase = base;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableBase.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Iterable elements = collection;
        HashedObjectSet mutableBase = this.mutableBase;
        int oldSize = mutableBase.size;
        for(Object element : elements) {
            mutableBase.addElement(element);
        }

        return oldSize != mutableBase.size;
    }

    @Override
    public final void clear() {
        this.mutableBase.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.base.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for(Object element : collection) {
            if(!this.base.contains(element)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        ObjectSetWrapper setWrapper;
        if(obj != null && ObjectSetWrapper.class == obj.getClass()) {
            setWrapper = (ObjectSetWrapper)obj;
        }
        else {
            return false;
        }

        return this.base.equals(setWrapper.base);
    }

    @Override
    public final int hashCode() {
        return this.base.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.base.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ObjectSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableBase.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection l) {
        Iterable elements = l;
        HashedObjectSet mutableBase = this.mutableBase;
        int oldCount = mutableBase.size;

        for(Object element : elements) {
            mutableBase.removeElement(element);
        }

        return oldCount != mutableBase.size;
    }

    @Override
    public final boolean retainAll(Collection l) {
        HashedObjectSet mutableBase = this.mutableBase;
        Object[] objectKeys = mutableBase.elements;
        int oldCount = mutableBase.size;

        long[] metadata = mutableBase.metadata;
        int lastGroupIndex = metadata.length - 2;

        if(lastGroupIndex >= 0) {
            int groupIndex = 0;
            while(true) {
                long group = metadata[groupIndex];

                // Skip groups in which every slot is empty or deleted.
                if(((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(groupIndex - lastGroupIndex) >>> 31);
                    for(int i = 0; i < bitCount; ++i) {
                        long value = group & 255L;

                        if(value < 128L) {
                            int elementIndex = (groupIndex << 3) + i;
                            Object element = objectKeys[elementIndex];
                            if(!CollectionsKt.contains(((Iterable<?>)l), element)) {
                                mutableBase.removeElementAt(elementIndex);
                            }
                        }
                        group >>= 8;
                    }

                    if(bitCount != 8) {
                        break;
                    }
                }

                if(groupIndex == lastGroupIndex) {
                    break;
                }
                ++groupIndex;
            }
        }

        return oldCount != mutableBase.size;
    }

    @Override
    public final int size() {
        return base.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.base.toString();
    }
}
