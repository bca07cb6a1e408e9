/*
 * Dynamic int32 message holding a fixed int in field 1, with newBuilder starting from the shared
 * empty default instance.
 */
package unnamed;

/** A dynamic int32: fixed = 1. */
public final class DynamicInt32Proto extends ProtoMessageBase {
    private static final DynamicInt32Proto DEFAULT_INSTANCE = new DynamicInt32Proto();

    public static DynamicInt32Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public int getFixed() {
        return getInt(1);
    }
}
