/*
 * Holds a rounded-corner message with a shared default instance and a builder; the static setter
 * writes the radius into field 1 of the message it is given.
 */
package unnamed;

/** Rounded corners: radius = 1. */
public final class CornerProto extends ProtoMessageBase {
    private static final CornerProto DEFAULT_INSTANCE = new CornerProto();

    public static CornerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setRadius(CornerProto message, DpProp radius) {
        message.set(1, radius);
    }
}
