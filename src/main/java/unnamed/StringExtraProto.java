/*
 * Message with a single string in field 1, read by getValue. The class has no setter of its own,
 * only the shared default instance and a builder.
 */
package unnamed;

/** A string extra: value = 1. */
public final class StringExtraProto extends ProtoMessageBase {
    private static final StringExtraProto DEFAULT_INSTANCE = new StringExtraProto();

    public static StringExtraProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public String getValue() {
        return getString(1);
    }
}
