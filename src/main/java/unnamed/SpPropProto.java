/*
 * Message with one float in field 2. setValue writes it into a given message, getValue reads it,
 * and builders start from the one shared default instance.
 */
package unnamed;

/** An sp value: value = 2. */
public final class SpPropProto extends ProtoMessageBase {
    private static final SpPropProto DEFAULT_INSTANCE = new SpPropProto();

    public static SpPropProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(SpPropProto message, float value) {
        message.set(2, value);
    }

    public float getValue() {
        return getFloat(2);
    }
}
