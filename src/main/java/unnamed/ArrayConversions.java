package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/** Collection.toArray for collections written against Kotlin's collection types. */
public final class ArrayConversions {
    private ArrayConversions() {}

    public static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Fills the given array when large enough (null after the last element), else a new one of its type. */
    public static Object[] toArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
