/*
 * Message type holding one boolean in field 1, read through getBool; new instances come from a
 * MessageBuilder seeded with the shared default.
 */
package unnamed;

/** A boolean extra: value = 1. */
public final class BooleanExtraProto extends ProtoMessageBase {
    private static final BooleanExtraProto DEFAULT_INSTANCE = new BooleanExtraProto();

    public static BooleanExtraProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean getValue() {
        return getBool(1);
    }
}
