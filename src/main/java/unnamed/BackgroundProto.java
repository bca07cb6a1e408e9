/*
 * Message type for a background, with its colour in field 1 and its corner in field 2; the static
 * setters write straight into the message they are given and the getter reads it back.
 */
package unnamed;

/** A background: color = 1, corner = 2. */
public final class BackgroundProto extends ProtoMessageBase {
    private static final BackgroundProto DEFAULT_INSTANCE = new BackgroundProto();

    public static BackgroundProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setColor(BackgroundProto message, ColorProp color) {
        message.set(1, color);
    }

    public static void setCorner(BackgroundProto message, CornerProto corner) {
        message.set(2, corner);
    }

    public ColorProp getColor() {
        // An unset colour yields the shared ColorProp default rather than null.
        return getMessage(1, ColorProp.getDefaultInstance());
    }
}
