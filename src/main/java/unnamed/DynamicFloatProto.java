/*
 * Dynamic float message holding a fixed float in field 1, with newBuilder starting from the shared
 * empty default instance.
 */
package unnamed;

/** A dynamic float: fixed = 1. */
public final class DynamicFloatProto extends ProtoMessageBase {
    private static final DynamicFloatProto DEFAULT_INSTANCE = new DynamicFloatProto();

    public static DynamicFloatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public float getFixed() {
        return getFloat(1);
    }
}
