package unnamed;

/** A dp value: value = 1, dynamic_value = 2. */
public class DpProp extends ProtoMessageBase {
    private static final DpProp DEFAULT_INSTANCE = new DpProp();

    public static DpProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(DpProp message, float value) {
        message.set(1, value);
    }

    public boolean hasValue() {
        return has(1);
    }

    public float getValue() {
        return getFloat(1);
    }

    public boolean hasDynamicValue() {
        return has(2);
    }

    /** The dynamic_value field as stored (raw bytes when parsed), or null. */
    public Object getDynamicValue() {
        return fields.get(2);
    }
}
