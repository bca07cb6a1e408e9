/*
 * Message carrying one long in field 1; newBuilder starts a MessageBuilder from the shared default
 * instance, and getValue reads the field as a long.
 */
package unnamed;

/** A long extra: value = 1. */
public final class LongExtraProto extends ProtoMessageBase {
    private static final LongExtraProto DEFAULT_INSTANCE = new LongExtraProto();

    public static LongExtraProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public long getValue() {
        return getLong(1);
    }
}
