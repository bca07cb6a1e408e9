package unnamed;

/** A value that can be read, possibly changing over time. */
public interface ObservedValue {
    Object getValue();
}
