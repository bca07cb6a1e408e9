/*
 * Dynamic colour message holding a fixed ARGB int in field 1. newBuilder starts from the empty
 * default instance that getDefaultInstance also returns.
 */
package unnamed;

/** A dynamic colour: fixed argb = 1. */
public final class DynamicColorProto extends ProtoMessageBase {
    private static final DynamicColorProto DEFAULT_INSTANCE = new DynamicColorProto();

    public static DynamicColorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public int getFixed() {
        return getInt(1);
    }
}
