/*
 * Dynamic string message whose fixed value is a nested FixedStringProto in field 1, read with that
 * type's default instance passed as the fallback.
 */
package unnamed;

/** A dynamic string: fixed = 1 (FixedString). */
public final class DynamicStringProto extends ProtoMessageBase {
    private static final DynamicStringProto DEFAULT_INSTANCE = new DynamicStringProto();

    public static DynamicStringProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public FixedStringProto getFixed() {
        return getMessage(1, FixedStringProto.getDefaultInstance());
    }
}
