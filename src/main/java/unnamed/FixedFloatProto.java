/*
 * Carries one constant float in field 1. The static setValue writes it into a given mutable
 * message, and getValue reads it back.
 */
package unnamed;

/** A fixed float: value = 1. */
public final class FixedFloatProto extends ProtoMessageBase {
    private static final FixedFloatProto DEFAULT_INSTANCE = new FixedFloatProto();

    public static FixedFloatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(FixedFloatProto message, float value) {
        message.set(1, value);
    }

    public float getValue() {
        return getFloat(1);
    }
}
