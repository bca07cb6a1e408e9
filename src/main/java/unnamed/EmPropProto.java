/*
 * Wraps an em measure whose float value lives in field 1; newBuilder starts from the shared
 * default instance, and getValue reads that field.
 */
package unnamed;

/** An em value: value = 1. */
public final class EmPropProto extends ProtoMessageBase {
    private static final EmPropProto DEFAULT_INSTANCE = new EmPropProto();

    public static EmPropProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public float getValue() {
        return getFloat(1);
    }
}
