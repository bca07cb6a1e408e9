package unnamed;

import kotlin.collections.CollectionsKt;

/** Iterable helpers for Java callers. */
public final class IterableUtils {
    private IterableUtils() {}

    /** True when an element equal to the given one is in the iterable (uses contains for collections). */
    public static boolean contains(Iterable<?> iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
