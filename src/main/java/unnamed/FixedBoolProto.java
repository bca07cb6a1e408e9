/*
 * Carries one constant boolean in field 1. The static setValue writes it into a given mutable
 * message, and getValue reads it back.
 */
package unnamed;

/** A fixed bool: value = 1. */
public final class FixedBoolProto extends ProtoMessageBase {
    private static final FixedBoolProto DEFAULT_INSTANCE = new FixedBoolProto();

    public static FixedBoolProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(FixedBoolProto message, boolean value) {
        message.set(1, value);
    }

    public boolean getValue() {
        return getBool(1);
    }
}
