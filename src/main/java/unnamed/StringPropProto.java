/*
 * Message holding a plain string in field 1 and an optional dynamic string message in field 2.
 */
package unnamed;

/** A string property: value = 1, dynamic_value = 2 (DynamicString). */
public final class StringPropProto extends ProtoMessageBase {
    private static final StringPropProto DEFAULT_INSTANCE = new StringPropProto();

    public static StringPropProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(StringPropProto message, String value) {
        message.set(1, value);
    }

    public String getValue() {
        return getString(1);
    }

    /**
     * Callers can check presence here, since getDynamicValue is handed the default instance as its
     * fallback.
     */
    public boolean hasDynamicValue() {
        return has(2);
    }

    public DynamicStringProto getDynamicValue() {
        return getMessage(2, DynamicStringProto.getDefaultInstance());
    }
}
