/*
 * Static factory that wraps a value in a new MutableValue.
 */
package unnamed;

/** Creates mutable values. */
public final class SnapshotValues {
    private SnapshotValues() {}

    public static MutableValue mutableOf(Object value) {
        return new MutableValue(value);
    }
}
