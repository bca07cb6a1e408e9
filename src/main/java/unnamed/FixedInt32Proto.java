/*
 * Carries one constant 32-bit int in field 1. The static setValue writes it into a given mutable
 * message, and getValue reads it back.
 */
package unnamed;

/** A fixed int32: value = 1. */
public final class FixedInt32Proto extends ProtoMessageBase {
    private static final FixedInt32Proto DEFAULT_INSTANCE = new FixedInt32Proto();

    public static FixedInt32Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(FixedInt32Proto message, int value) {
        message.set(1, value);
    }

    public int getValue() {
        return getInt(1);
    }
}
