package unnamed;

/** A value that can be read and replaced from any thread. */
public class MutableValue implements ObservedValue {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
