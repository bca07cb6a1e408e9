/*
 * Carries one constant string in field 1. The static setValue stores the String as passed, and
 * getValue reads it back.
 */
package unnamed;

/** A fixed string: value = 1. */
public final class FixedStringProto extends ProtoMessageBase {
    private static final FixedStringProto DEFAULT_INSTANCE = new FixedStringProto();

    public static FixedStringProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(FixedStringProto message, String value) {
        message.set(1, value);
    }

    public String getValue() {
        return getString(1);
    }
}
