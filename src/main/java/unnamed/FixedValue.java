/*
 * An ObservedValue whose getValue always returns the object given at construction, null included.
 */
package unnamed;

/** A value that never changes. */
public final class FixedValue implements ObservedValue {
    private final Object value;

    public FixedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
