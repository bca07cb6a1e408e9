/*
 * Message carrying one int in field 1; newBuilder starts a MessageBuilder from the shared default
 * instance, and getValue reads the field.
 */
package unnamed;

/** An int extra: value = 1. */
public final class IntExtraProto extends ProtoMessageBase {
    private static final IntExtraProto DEFAULT_INSTANCE = new IntExtraProto();

    public static IntExtraProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public int getValue() {
        return getInt(1);
    }
}
